/*
 * Sends a model and provider to the cloud Evaluate procedure over REST and returns a measure
 * parsed from the reply, together with any messages. execute(IPropertiesObject) turns host
 * entities into SDTs, runs the typed execute with one-slot holder arrays, then converts the
 * messages and the measure back into entities. executeUdp and execute_int store arguments in
 * fields and call initialize and then privateExecute. initialize creates the measure object that
 * privateExecute fills from JSON, so skipping it leaves that field null. cleanup publishes the
 * messages and the measure into the caller's arrays, which need at least one slot each.
 */
package com.quarovo.quarovo.custom.inference.device;

import com.artech.base.services.AndroidContext;
import com.artech.base.services.IEntity;
import com.artech.base.services.IGxProcedure;
import com.artech.base.services.IPropertiesObject;
import com.genexus.GXBaseCollection;
import com.genexus.GXProcedure;
import com.genexus.ModelContext;
import com.genexus.SdtMessages_Message;
import com.genexus.util.GXProperties;
import com.quarovo.quarovo.configuration.SdtProvider;
import com.quarovo.quarovo.custom.SdtMeasure;
import com.quarovo.quarovo.custom.SdtModel;
import com.quarovo.quarovo.zcommon.http.sd.callgxrest;

import java.util.LinkedList;
import java.util.List;

public final  class evaluate extends GXProcedure implements IGxProcedure
{
	private GXBaseCollection<SdtMessages_Message> outMessages ;
	private SdtProvider provider ;
	private GXProperties properties ;
	private String objectName ;
	private SdtMeasure measure ;
	private SdtModel model ;
	private GXProperties tempProperties ;
	private GXBaseCollection<SdtMessages_Message>[] outMessagesOut;
	private SdtMeasure[] measureOut;
	private GXBaseCollection<SdtMessages_Message>[] tempOutMessagesOut;
	private GXProperties[] tempPropertiesOut;

	public boolean execute(IPropertiesObject parameters)
	{
		SdtModel sdtModel = new SdtModel();
		SdtProvider sdtProvider = new SdtProvider();
		GXBaseCollection<SdtMessages_Message>[]	sdtMessagesArray = new GXBaseCollection[] { new GXBaseCollection<SdtMessages_Message>() };
		// The measure holder starts with an empty SdtMeasure, which cleanup replaces with the one
		// filled from the reply.
		SdtMeasure[] measureArray = new SdtMeasure[] { new SdtMeasure() };

		IEntity entityParam = (IEntity) parameters.getProperty("model");
		if (entityParam != null)
			sdtModel.entitytosdt(entityParam);

		// A missing "provider" entity leaves the default SdtProvider in place rather than failing.
		entityParam = (IEntity) parameters.getProperty("provider");
		if (entityParam != null)
			sdtProvider.entitytosdt(entityParam);

		execute(sdtModel, sdtProvider, sdtMessagesArray, measureArray);

		List<IEntity> messagesList = new LinkedList<IEntity>();
		if (sdtMessagesArray[0] != null)
		{
			// Each returned message is copied into a new "Messages.Message" entity.
			for (int i0 = 0 ; i0 < sdtMessagesArray[0].size(); i0 = i0 + 1)
			{
				SdtMessages_Message sdtMessage = sdtMessagesArray[0].elementAt(i0);
				IEntity entity = AndroidContext.ApplicationContext.createEntity("genexus.common", "Messages.Message", null);
				sdtMessage.sdttoentity(entity);
				messagesList.add(entity);
			}
		}
		parameters.setProperty("outMessages", messagesList);

		// The "Measure" entity is always created, so the host gets an entity even when the holder
		// slot is null; in that case it stays unfilled.
		IEntity entityVariable = AndroidContext.ApplicationContext.createEntity("quarovo.custom", "Measure", null);
		if (measureArray[0] != null)
			measureArray[0].sdttoentity(entityVariable);
		parameters.setProperty("Measure", entityVariable);

		// Always returns true, so problems show only in the messages.
		return true;
	}

	public  evaluate( int remoteHandle)
	{
		super( remoteHandle , new ModelContext(evaluate.class), "");
	}

	public  evaluate( int remoteHandle ,
						ModelContext context )
	{
		super( remoteHandle , context, "");
	}

	public SdtMeasure executeUdp( SdtModel aP0 ,
								  SdtProvider aP1 ,
								  GXBaseCollection<SdtMessages_Message>[] aP2 )
	{
		this.model = aP0;
		this.provider = aP1;
		this.outMessagesOut = aP2;
		// Supplies a private holder so the measure can be returned directly, while messages still
		// go to the caller's aP2.
		this.measureOut = new SdtMeasure [] {new SdtMeasure()};
		initialize();
		privateExecute();
		return this.measureOut[0] ;
	}

	public void execute( SdtModel aP0 ,
						 SdtProvider aP1 ,
						 GXBaseCollection<SdtMessages_Message>[] aP2 ,
						 SdtMeasure[] aP3 )
	{
		execute_int(aP0, aP1, aP2, aP3);
	}

	private void execute_int( SdtModel aP0 ,
							  SdtProvider aP1 ,
							  GXBaseCollection<SdtMessages_Message>[] aP2 ,
							  SdtMeasure[] aP3 )
	{
		this.model = aP0;
		this.provider = aP1;
		this.outMessagesOut = aP2;
		this.measureOut = aP3;
		initialize();
		privateExecute();
	}

	private void privateExecute( )
	{
      outMessages = new GXBaseCollection<SdtMessages_Message>(SdtMessages_Message.class, "Message", "GeneXus", remoteHandle);

      objectName = "QuaroVo.Custom.Inference.Cloud.Evaluate";
      // model and provider must be non-null, since both are serialized to JSON without checks.
      properties.set("model",model.toJSonString(false,true));
      properties.set("provider",provider.toJSonString(false,true));
      // tempProperties shares the same map object as properties, so the holder starts out holding
      // the request.
      tempProperties=properties;

      tempOutMessagesOut[0] = outMessages;
      tempPropertiesOut[0] = tempProperties;

      // Runs the cloud procedure over REST; messages and output properties come back through the holders
      new callgxrest(remoteHandle, context).execute( objectName, properties, tempOutMessagesOut, tempPropertiesOut );

      // Messages and the property map are read back from the holders, which the call may have
      // replaced.
      outMessages = tempOutMessagesOut[0];
      tempProperties = tempPropertiesOut[0];
      properties = tempProperties;
      // Fills the measure created in initialize from the JSON text under "Measure"; cleanup then
      // passes that same instance on to the caller.
      measure.fromJSonString( properties.get("Measure"), null );

      this.cleanup();
	}

	protected void cleanup( )
	{
		this.outMessagesOut[0] = outMessages;
		// Replaces slot 0 of the caller's array, so the caller's starting SdtMeasure is swapped
		// out, not modified.
		this.measureOut[0] = measure;
		CloseOpenCursors();
		exitApplication();
	}

	public void initialize( )
	{
		outMessages = new GXBaseCollection<SdtMessages_Message>(SdtMessages_Message.class, "Message", "GeneXus", remoteHandle);
		// A new measure is built on each initialize, so each run hands out a different object.
		measure = new SdtMeasure(remoteHandle, context);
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
