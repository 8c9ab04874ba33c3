/*
 * Sends an image and a language to a cloud OCR object through a GeneXus REST call, and returns the
 * recognized regions plus any messages. The property-bag execute converts entities to SDTs, runs
 * the typed execute, and then converts the message and region collections back to entities. Both
 * typed entry points store their arguments in fields and call initialize before privateExecute,
 * because initialize creates the property bag, the holders and the region collection that
 * privateExecute fills. Results go back through one-element arrays, which cleanup writes as its
 * last step.
 */
package com.quarovo.quarovo.image.inference.device;

import com.artech.base.services.AndroidContext;
import com.artech.base.services.IEntity;
import com.artech.base.services.IGxProcedure;
import com.artech.base.services.IPropertiesObject;
import com.genexus.GXBaseCollection;
import com.genexus.GXProcedure;
import com.genexus.ModelContext;
import com.genexus.SdtMessages_Message;
import com.genexus.util.GXProperties;
import com.quarovo.quarovo.SdtOutputRegion;
import com.quarovo.quarovo.configuration.SdtProvider;
import com.quarovo.quarovo.zcommon.http.sd.callgxrest;

public final class ocr extends GXProcedure implements IGxProcedure
{
	/**
	 * Bridge for the entity-based caller: it reads "image", "language", "provider" and
	 * "outMessages" from the bag, and after the call writes "outMessages" and "OutputRegions" back
	 * as new entity lists. It returns true no matter what the messages hold.
	 */
	public boolean execute( IPropertiesObject obj )
	{
		// Built even when the bag has no provider entity, so privateExecute always receives a
		// non-null provider on this path.
		SdtProvider sdt_provider = new SdtProvider();

		// The one-element arrays act as out parameters; cleanup replaces slot 0, so the results
		// are read from the slot after the call, not from the objects created here.
		GXBaseCollection<SdtMessages_Message>[] outMessagesSlot = new GXBaseCollection[1];
		outMessagesSlot[0]=new GXBaseCollection<SdtMessages_Message>();
		GXBaseCollection<SdtOutputRegion>[] outputRegionsSlot = new GXBaseCollection[1];
		outputRegionsSlot[0]=new GXBaseCollection<SdtOutputRegion>();
		java.lang.String aP0_image = obj.optStringProperty("image");
		java.lang.String aP1_language = obj.optStringProperty("language");
		IEntity providerEntity = (IEntity) obj.getProperty("provider");
		if ( providerEntity != null ) {
			sdt_provider.entitytosdt(providerEntity);
		}
		java.util.List<IEntity> inMessageEntities = (java.util.List<IEntity>) obj.getProperty("outMessages");
		if ( inMessageEntities != null )
		{
			for( IEntity item : inMessageEntities)
			{
				SdtMessages_Message sdt = new SdtMessages_Message();
				sdt.entitytosdt(item);
				outMessagesSlot[0].add(sdt);
			}
		}
		this.execute(aP0_image, aP1_language, sdt_provider, outMessagesSlot, outputRegionsSlot);
		java.util.List<IEntity> messageEntities = new java.util.LinkedList<IEntity>();
		if ( outMessagesSlot[0] != null )
		{
			for(int j = 0; j < outMessagesSlot[0].size(); j++)
			{
				SdtMessages_Message sdt = outMessagesSlot[0].elementAt(j);
				IEntity item = AndroidContext.ApplicationContext.createEntity("genexus.common", "Messages.Message", null );
				sdt.sdttoentity(item);
				messageEntities.add(item);
			}
		}
		obj.setProperty("outMessages", messageEntities);
		java.util.List<IEntity> regionEntities = new java.util.LinkedList<IEntity>();
		if ( outputRegionsSlot[0] != null )
		{
			for(int j = 0; j < outputRegionsSlot[0].size(); j++)
			{
				SdtOutputRegion sdt = outputRegionsSlot[0].elementAt(j);
				IEntity item = AndroidContext.ApplicationContext.createEntity("quarovo", "OutputRegion", null );
				sdt.sdttoentity(item);
				regionEntities.add(item);
			}
		}
		obj.setProperty("OutputRegions", regionEntities);
		return true;
	}

	public ocr( int remoteHandle )
	{
		super(remoteHandle, new ModelContext(ocr.class), "");
	}

	public ocr( int remoteHandle ,
			ModelContext context )
	{
		super( remoteHandle , context, "");
	}

	/**
	 * Returns the regions directly. It allocates its own one-element region array for cleanup to
	 * fill, while messages still go back through aP3_outMessages[0].
	 */
	public GXBaseCollection<SdtOutputRegion> executeUdp( java.lang.String aP0_image ,
			java.lang.String aP1_language ,
			SdtProvider aP2_provider ,
			GXBaseCollection<SdtMessages_Message>[] aP3_outMessages )
	{
		this.image = aP0_image;
		this.language = aP1_language;
		this.provider = aP2_provider;
		this.outMessages = aP3_outMessages[0];
		this.messagesOut = aP3_outMessages;
		this.outputRegionsOut = new GXBaseCollection[] {new GXBaseCollection<SdtOutputRegion>()};
		initialize();
		privateExecute();
		return outputRegionsOut[0];
	}

	public void execute( java.lang.String aP0_image ,
			java.lang.String aP1_language ,
			SdtProvider aP2_provider ,
			GXBaseCollection<SdtMessages_Message>[] aP3_outMessages ,
			GXBaseCollection<SdtOutputRegion>[] aP4_OutputRegions )
	{
		ocr.this.execute_int(aP0_image, aP1_language, aP2_provider, aP3_outMessages, aP4_OutputRegions);
	}

	private void execute_int( java.lang.String aP0_image ,
			java.lang.String aP1_language ,
			SdtProvider aP2_provider ,
			GXBaseCollection<SdtMessages_Message>[] aP3_outMessages ,
			GXBaseCollection<SdtOutputRegion>[] aP4_OutputRegions )
	{
		this.image = aP0_image;
		this.language = aP1_language;
		this.provider = aP2_provider;
		this.outMessages = aP3_outMessages[0];
		this.messagesOut = aP3_outMessages;
		this.outputRegionsOut = aP4_OutputRegions;
		initialize();
		privateExecute();
	}

	private void privateExecute( )
	{
		// Starts a new message collection, so the messages handed back are the ones callgxrest
		// leaves in messagesHolder, not the ones the caller passed in.
		outMessages = new GXBaseCollection<SdtMessages_Message>(com.genexus.SdtMessages_Message.class, "Message", "GeneXus", remoteHandle);
		objectName = "QuaroVo.Image.Inference.Cloud.OCR";
		blob = image;
		properties.set("image", blob);
		properties.set("language", language);
		// This dereferences provider, so it must not be null on any entry point; the property-bag path
		// always builds one.
		properties.set("provider", provider.toJSonString(false, true));
		tmpProperties = properties;
		/* Output parameters */
		messagesHolder[0] = outMessages;
		propertiesHolder[0] = tmpProperties;
		// callgxrest may replace the collection and the property bag held in the holders, so both
		// are read back from slot 0 afterwards rather than reusing the local references.
		new callgxrest(remoteHandle, context).execute( objectName, properties, messagesHolder, propertiesHolder);
		outMessages = messagesHolder[0];
		tmpProperties = propertiesHolder[0];
		properties = tmpProperties;
		// The response's "OutputRegions" entry is a JSON string, parsed into the collection that
		// initialize created.
		outputRegions.fromJSonString(properties.get("OutputRegions"), null);
		cleanup();
	}

	/**
	 * Publishes the results into the caller's out arrays; because privateExecute ends here, these
	 * assignments are what the caller sees.
	 */
	protected void cleanup( )
	{
		this.messagesOut[0] = outMessages;
		this.outputRegionsOut[0] = outputRegions;
		CloseOpenCursors();
		exitApplication();
	}

	public void initialize( )
	{
		// Recreated on every run so that regions from an earlier call on the same instance do not
		// carry over.
		outputRegions = new GXBaseCollection<SdtOutputRegion>(com.quarovo.quarovo.SdtOutputRegion.class, "OutputRegion", "QuaroVo", remoteHandle);
		objectName = "";
		blob = "";
		properties = new GXProperties();
		tmpProperties = new GXProperties();
		messagesHolder = new GXBaseCollection[1];
		propertiesHolder = new GXProperties[1];
		errorCode = 0;
	}

	protected void CloseOpenCursors( )
	{
	}

	private GXBaseCollection<SdtMessages_Message> outMessages;
	private GXBaseCollection<SdtOutputRegion> outputRegions;
	private SdtProvider provider;
	private java.lang.String image ;
	private java.lang.String language ;
	private java.lang.String objectName ;
	private java.lang.String blob ;
	private GXProperties properties ;
	private GXProperties tmpProperties ;
	private GXBaseCollection<SdtMessages_Message>[] messagesHolder ;
	private GXProperties[] propertiesHolder ;
	private short errorCode ;
	private GXBaseCollection<SdtMessages_Message>[] messagesOut ;
	private GXBaseCollection<SdtOutputRegion>[] outputRegionsOut ;
}
