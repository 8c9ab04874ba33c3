/*
 * Sends a model and provider to the cloud Delete procedure over REST and returns a success flag
 * plus any messages. execute(IPropertiesObject) turns host entities into SDTs, calls the typed
 * execute with one-slot holder arrays, and converts the results back into entities and a string.
 * executeUdp and execute_int both store the arguments in fields, then call initialize and
 * privateExecute in that order; skipping initialize leaves the property map and holder arrays
 * null. cleanup publishes results into the caller's arrays, which must each have at least one
 * slot.
 */
package com.quarovo.quarovo.custom.inference.device;

import com.artech.base.services.AndroidContext;
import com.artech.base.services.IEntity;
import com.artech.base.services.IGxProcedure;
import com.artech.base.services.IPropertiesObject;
import com.genexus.GXBaseCollection;
import com.genexus.GXProcedure;
import com.genexus.GXutil;
import com.genexus.ModelContext;
import com.genexus.SdtMessages_Message;
import com.genexus.util.GXProperties;
import com.quarovo.quarovo.configuration.SdtProvider;
import com.quarovo.quarovo.custom.SdtModel;
import com.quarovo.quarovo.zcommon.http.sd.callgxrest;

import java.util.LinkedList;
import java.util.List;

public final  class delete extends GXProcedure implements IGxProcedure
{
	private SdtProvider provider ;
	private boolean success ;
	private GXProperties properties ;
	private String objectName ;
	private SdtModel model ;
	private GXBaseCollection<SdtMessages_Message> outMessages ;
	private GXProperties tempProperties ;
	private GXBaseCollection<SdtMessages_Message>[] outMessagesOut;
	private boolean[] successOut;
	private GXBaseCollection<SdtMessages_Message>[] tempOutMessagesOut;
	private GXProperties[] tempPropertiesOut;

	public boolean execute(IPropertiesObject parameters)
	{
		SdtModel sdtModel = new SdtModel();
		SdtProvider sdtProvider = new SdtProvider();
		GXBaseCollection<SdtMessages_Message>[]	sdtMessagesArray = new GXBaseCollection[] { new GXBaseCollection<SdtMessages_Message>() };
		// Slot 0 always ends up overwritten by cleanup, so this starting false never reaches the
		// host on its own.
		boolean[] successArray = new boolean[] { false };

		IEntity entityParam = (IEntity) parameters.getProperty("model");
		if (entityParam != null)
			sdtModel.entitytosdt(entityParam);

		// A missing "provider" entity leaves the default SdtProvider in place rather than failing.
		entityParam = (IEntity) parameters.getProperty("provider");
		if (entityParam != null)
			sdtProvider.entitytosdt(entityParam);

		execute(sdtModel, sdtProvider, sdtMessagesArray, successArray);

		List<IEntity> messagesList = new LinkedList<IEntity>();
		if (sdtMessagesArray[0] != null)
		{
			// Each message is copied into a new "Messages.Message" entity from the application
			// context.
			for (int i0 = 0 ; i0 < sdtMessagesArray[0].size(); i0 = i0 + 1)
			{
				SdtMessages_Message sdtMessage = sdtMessagesArray[0].elementAt(i0);
				IEntity entity = AndroidContext.ApplicationContext.createEntity("genexus.common", "Messages.Message", null);
				sdtMessage.sdttoentity(entity);
				messagesList.add(entity);
			}
		}
		parameters.setProperty("outMessages", messagesList);

		// The boolean is turned into text and trimmed before being stored under "Success".
		parameters.setProperty("Success", GXutil.trim(GXutil.booltostr(successArray[0])));

		return true;
	}

	public  delete( int remoteHandle)
	{
		super( remoteHandle , new ModelContext(delete.class), "");
	}

	public  delete( int remoteHandle ,
						ModelContext context )
	{
		super( remoteHandle , context, "");
	}

	public boolean executeUdp( SdtModel aP0 ,
							   SdtProvider aP1 ,
							   GXBaseCollection<SdtMessages_Message>[] aP2 )
	{
		this.model = aP0;
		this.provider = aP1;
		this.outMessagesOut = aP2;
		// A private holder collects the flag so it can be returned, while messages still land in
		// the caller's aP2.
		this.successOut = new boolean [] {false};
		initialize();
		privateExecute();
		return this.successOut[0] ;
	}

	public void execute( SdtModel aP0 ,
						 SdtProvider aP1 ,
						 GXBaseCollection<SdtMessages_Message>[] aP2 ,
						 boolean[] aP3 )
	{
		execute_int(aP0, aP1, aP2, aP3);
	}

	private void execute_int( SdtModel aP0 ,
							  SdtProvider aP1 ,
							  GXBaseCollection<SdtMessages_Message>[] aP2 ,
							  boolean[] aP3 )
	{
		this.model = aP0;
		this.provider = aP1;
		this.outMessagesOut = aP2;
		this.successOut = aP3;
		initialize();
		privateExecute();
	}

	private void privateExecute( )
	{
      outMessages = new GXBaseCollection<SdtMessages_Message>(SdtMessages_Message.class, "Message", "GeneXus", remoteHandle);

      objectName = "QuaroVo.Custom.Inference.Cloud.Delete";
      // model and provider must not be null here, since their JSON text is built unconditionally.
      properties.set("model",model.toJSonString(false,true));
      properties.set("provider",provider.toJSonString(false,true));
      // properties and tempProperties refer to one map, so slot 0 of the holder starts as the
      // request itself.
      tempProperties=properties;

      tempOutMessagesOut[0] = outMessages;
      tempPropertiesOut[0] = tempProperties;

      // Runs the cloud procedure over REST; messages and output properties come back through the holders
      new callgxrest(remoteHandle, context).execute( objectName, properties, tempOutMessagesOut, tempPropertiesOut );

      // Results are taken from the holders after the call, because the call may have swapped in
      // new objects.
      outMessages = tempOutMessagesOut[0];
      tempProperties = tempPropertiesOut[0];
      properties = tempProperties;
      // The result is parsed from the returned "Success" text with GXutil.boolval.
      success = GXutil.boolval(properties.get("Success"));

      this.cleanup();
	}

	protected void cleanup( )
	{
		this.outMessagesOut[0] = outMessages;
		// Copies into the stored arrays so the caller's slot 0 reflects this run.
		this.successOut[0] = success;
		CloseOpenCursors();
		exitApplication();
	}

	public void initialize( )
	{
		outMessages = new GXBaseCollection<SdtMessages_Message>(SdtMessages_Message.class, "Message", "GeneXus", remoteHandle);
		objectName = "";
		properties = new GXProperties();
		tempProperties = new GXProperties();
		tempOutMessagesOut = new GXBaseCollection[1];
		tempPropertiesOut = new GXProperties[1];
		err = (short)0;
	}

	protected void CloseOpenCursors( )
	{
	}

	private short err ;
}
