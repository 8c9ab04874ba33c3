/*
 * Sends a text and a provider configuration to "QuaroVo.Text.Inference.Cloud.DetectLanguage"
 * through callgxrest, and returns the OutputLabel read from the reply together with a message
 * collection. The property-object execute, the typed execute and executeUdp all store their
 * arguments and holder arrays in fields, then call initialize and then privateExecute.
 * privateExecute packs the inputs into a GXProperties bag and makes the call. It then reads the
 * reply bag and the messages back from one-element holder arrays, and cleanup copies both results
 * into the caller's holders.
 */
package com.quarovo.quarovo.text.inference.device;

import com.artech.base.services.AndroidContext;
import com.artech.base.services.IEntity;
import com.artech.base.services.IGxProcedure;
import com.artech.base.services.IPropertiesObject;
import com.genexus.GXBaseCollection;
import com.genexus.GXProcedure;
import com.genexus.ModelContext;
import com.genexus.util.GXProperties;
import com.quarovo.quarovo.SdtOutputLabel;
import com.quarovo.quarovo.configuration.SdtProvider;
import com.quarovo.quarovo.zcommon.http.sd.callgxrest;

import java.util.LinkedList;
import java.util.List;

public final  class detectlanguage extends GXProcedure implements IGxProcedure
{
	public detectlanguage( int remoteHandle )
	{
		super(remoteHandle, new com.genexus.ModelContext( detectlanguage.class ), "");
	}

	public detectlanguage( int remoteHandle ,
						   ModelContext context )
	{
		super( remoteHandle , context, "" );
	}

	/**
	 * Converts incoming "outMessages" entities to messages, runs the typed execute, then rebuilds
	 * "outMessages" from the results as new Messages.Message entities. When there is no "provider"
	 * entity, an empty SdtProvider is serialized instead of null. Returns true whenever it
	 * completes.
	 */
	@SuppressWarnings("unchecked")
	public boolean execute( IPropertiesObject obj )
	{
		SdtProvider provider = new SdtProvider();
		GXBaseCollection<com.genexus.SdtMessages_Message>[] outMessagesArray = new GXBaseCollection[]{new GXBaseCollection<com.genexus.SdtMessages_Message>()};
		SdtOutputLabel[] outputLabel = new SdtOutputLabel[]{new SdtOutputLabel()};

		String text = obj.optStringProperty("text");

		IEntity providerEntity = (IEntity) obj.getProperty("provider");
		if (providerEntity != null)
			provider.entitytosdt(providerEntity);

		List inMessageEntities = (List) obj.getProperty("outMessages");
		if (inMessageEntities != null)
		{
			for (IEntity entity : (List<IEntity>)inMessageEntities)
			{
				com.genexus.SdtMessages_Message message = new com.genexus.SdtMessages_Message();
				message.entitytosdt(entity);
				outMessagesArray[0].add(message);
			}
		}

		this.execute(text, provider, outMessagesArray, outputLabel);
		List messageEntities = new LinkedList<IEntity>();
		if (outMessagesArray[0] != null)
		{
			for (int i =0; i< outMessagesArray[0].size(); i++)
			{
				com.genexus.SdtMessages_Message message = outMessagesArray[0].elementAt(i);
				IEntity entity = AndroidContext.ApplicationContext.createEntity("genexus.common", "Messages.Message", null);
				message.sdttoentity(entity);
				messageEntities.add(entity);
			}
		}
		obj.setProperty("outMessages", messageEntities);

		//Output parameters.
		IEntity obOutputLabel = AndroidContext.ApplicationContext.createEntity("quarovo", "OutputLabel", null);
		// The entity is created before this check, so "OutputLabel" is set even when the slot is
		// null; it just carries no label data.
		if (outputLabel[0] != null)
			outputLabel[0].sdttoentity(obOutputLabel);
		obj.setProperty("OutputLabel", obOutputLabel);

		return true;
	}

	/**
	 * Works like the typed execute but keeps its own label holder and returns that holder's
	 * element; messages still come back through aP2[0].
	 */
	public SdtOutputLabel executeUdp( String aP0 ,
									  SdtProvider aP1 ,
									  GXBaseCollection<com.genexus.SdtMessages_Message>[] aP2 )
	{
		this.text = aP0;
		this.provider = aP1;
		this.outMessages = aP2[0];
		this.collectionsOut = aP2;
		this.labelsOut = new SdtOutputLabel[] {new SdtOutputLabel()};
		initialize();
		privateExecute();
		return labelsOut[0] ;
	}

	public void execute( String aP0 ,
						 SdtProvider aP1 ,
						 GXBaseCollection<com.genexus.SdtMessages_Message>[] aP2 ,
						 SdtOutputLabel[] aP3 )
	{
		execute_int(aP0, aP1, aP2, aP3);
	}

	private void execute_int( String aP0 ,
							  SdtProvider aP1 ,
							  GXBaseCollection<com.genexus.SdtMessages_Message>[] aP2 ,
							  SdtOutputLabel[] aP3 )
	{
		this.text = aP0;
		this.provider = aP1;
		this.outMessages = aP2[0];
		this.collectionsOut = aP2;
		this.labelsOut = aP3;
		initialize();
		privateExecute();
	}

	private void privateExecute( )
	{
		// Replaces the collection taken from aP2[0] with an empty one, so the caller's holder ends
		// up with whatever tempMessages[0] holds after the call.
		outMessages = new GXBaseCollection<com.genexus.SdtMessages_Message>(com.genexus.SdtMessages_Message.class, "Message", "GeneXus", remoteHandle);
		objectName = "QuaroVo.Text.Inference.Cloud.DetectLanguage";
		properties.set("text", text );
		properties.set("provider", provider.toJSonString(false, true) );
		// properties and tempProperties are one object at this point; afterwards the reply is
		// taken from tempPropertiesArray[0], because that slot is what the code treats as the
		// result.
		tempProperties = properties;
		tempMessages[0] = outMessages;
		tempPropertiesArray[0] = tempProperties;

		new callgxrest(remoteHandle, context).execute( objectName , properties , tempMessages , tempPropertiesArray );

		outMessages = tempMessages[0];
		tempProperties = tempPropertiesArray[0];
		properties = tempProperties;
		outputLabel.fromJSonString(properties.get("OutputLabel"), null);
		cleanup();
	}

	protected void cleanup( )
	{
		this.collectionsOut[0] = outMessages;
		this.labelsOut[0] = outputLabel;
		this.CloseOpenCursors();
		exitApplication();
	}

	protected void CloseOpenCursors( )
	{
	}

	/**
	 * Must run before privateExecute, which writes into the bag and holder arrays created here; a
	 * fresh label each run keeps a previous run's result out of this one.
	 */
	public void initialize( )
	{
		outputLabel = new SdtOutputLabel(remoteHandle, context);
		objectName = "";
		properties = new GXProperties();
		tempProperties = new GXProperties();
		tempMessages = new GXBaseCollection[1];
		tempPropertiesArray = new GXProperties[1];
		errorCode = (short)(0);
	}

	private SdtProvider provider ;
	private String text ;
	private String objectName ;
	private GXProperties properties ;
	private GXBaseCollection<com.genexus.SdtMessages_Message>outMessages ;
	private SdtOutputLabel outputLabel ;
	private GXProperties tempProperties ;
	private GXBaseCollection<com.genexus.SdtMessages_Message>[] tempMessages ;
	private GXProperties[] tempPropertiesArray ;
	private short errorCode ;
	private GXBaseCollection<com.genexus.SdtMessages_Message>[] collectionsOut ;
	private SdtOutputLabel[] labelsOut ;
}
