/*
 * Detects the language of a text and returns one label plus messages, using either an on-device
 * procedure or a cloud procedure. privateExecute first rejects a provider with an empty name, then
 * routes by the runtime environment value, and finally adds a diagnostic message if the chosen
 * route produced neither a label nor a message. The property-bag execute converts entities to SDTs
 * and back around the typed execute. Every path ends in cleanup, which copies the message
 * collection and the label into the caller's one-element arrays.
 */
package com.quarovo.quarovo.text;

import com.artech.base.services.AndroidContext;
import com.artech.base.services.IEntity;
import com.artech.base.services.IGxProcedure;
import com.artech.base.services.IPropertiesObject;
import com.genexus.GXBaseCollection;
import com.genexus.GXProcedure;
import com.genexus.GXutil;
import com.genexus.ModelContext;
import com.genexus.SdtMessages_Message;
import com.quarovo.quarovo.SdtOutputLabel;
import com.quarovo.quarovo.configuration.SdtProvider;

import java.util.List;

public final class detectlanguage extends GXProcedure implements IGxProcedure
{
	/**
	 * Reads "text", "provider" and "Messages" from the bag and writes back "Messages" and
	 * "OutputLabel". The label entity is created before the null check, so the "OutputLabel"
	 * property is set even when the slot is null. Returns true regardless of the messages.
	 */
	public boolean execute( IPropertiesObject obj )
	{
		// Always built, so the provider-name check in privateExecute has an object to read on this
		// path.
		SdtProvider sdt_provider = new SdtProvider();

		GXBaseCollection<SdtMessages_Message>[] messagesSlot = new GXBaseCollection[1];
		messagesSlot[0]=new GXBaseCollection<SdtMessages_Message>();
		SdtOutputLabel[] outputLabelSlot = new SdtOutputLabel[1];
		outputLabelSlot[0]=new SdtOutputLabel();
		java.lang.String aP0_text = obj.optStringProperty("text");
		IEntity providerEntity = (IEntity) obj.getProperty("provider");
		if ( providerEntity != null ) {
			sdt_provider.entitytosdt(providerEntity);
		}
		java.util.List<IEntity> inMessageEntities = (java.util.List<IEntity>) obj.getProperty("Messages");
		if ( inMessageEntities != null )
		{
			for( IEntity item : inMessageEntities)
			{
				SdtMessages_Message sdt = new SdtMessages_Message();
				sdt.entitytosdt(item);
				messagesSlot[0].add(sdt);
			}
		}
		this.execute(aP0_text, sdt_provider, messagesSlot, outputLabelSlot);
		java.util.List<IEntity> messageEntities = new java.util.LinkedList<IEntity>();
		if ( messagesSlot[0] != null )
		{
			for(int j = 0; j < messagesSlot[0].size(); j++)
			{
				SdtMessages_Message sdt = messagesSlot[0].elementAt(j);
				IEntity item = AndroidContext.ApplicationContext.createEntity("genexus.common", "Messages.Message", null );
				sdt.sdttoentity(item);
				messageEntities.add(item);
			}
		}
		obj.setProperty("Messages", messageEntities);
		IEntity outputLabelEntity = AndroidContext.ApplicationContext.createEntity("quarovo", "OutputLabel", null );
		if ( outputLabelSlot[0] != null )
			outputLabelSlot[0].sdttoentity(outputLabelEntity);
		obj.setProperty("OutputLabel", outputLabelEntity);
		return true;
	}

	public detectlanguage( int remoteHandle )
	{
		super(remoteHandle, new ModelContext(detectlanguage.class), "");
	}

	public detectlanguage( int remoteHandle ,
			ModelContext context )
	{
		super( remoteHandle , context, "");
	}

	/**
	 * Returns the label directly; a private one-element label array is allocated so that cleanup
	 * has a slot to fill.
	 */
	public SdtOutputLabel executeUdp( java.lang.String aP0_text ,
			SdtProvider aP1_provider ,
			GXBaseCollection<SdtMessages_Message>[] aP2_Messages )
	{
		this.text = aP0_text;
		this.provider = aP1_provider;
		this.messages = aP2_Messages[0];
		this.messagesOut = aP2_Messages;
		this.labelOut = new SdtOutputLabel[] {new SdtOutputLabel()};
		initialize();
		privateExecute();
		return labelOut[0];
	}

	public void execute( java.lang.String aP0_text ,
			SdtProvider aP1_provider ,
			GXBaseCollection<SdtMessages_Message>[] aP2_Messages ,
			SdtOutputLabel[] aP3_OutputLabel )
	{
		detectlanguage.this.execute_int(aP0_text, aP1_provider, aP2_Messages, aP3_OutputLabel);
	}

	private void execute_int( java.lang.String aP0_text ,
			SdtProvider aP1_provider ,
			GXBaseCollection<SdtMessages_Message>[] aP2_Messages ,
			SdtOutputLabel[] aP3_OutputLabel )
	{
		this.text = aP0_text;
		this.provider = aP1_provider;
		this.messages = aP2_Messages[0];
		this.messagesOut = aP2_Messages;
		this.labelOut = aP3_OutputLabel;
		initialize();
		privateExecute();
	}

	private void privateExecute( )
	{
		// A new collection, so messages passed in by the caller are not part of the result; only
		// the messages produced below are.
		messages = new GXBaseCollection<SdtMessages_Message>(com.genexus.SdtMessages_Message.class, "Message", "GeneXus", remoteHandle);
		// An empty provider name stops the run before any inference: one message with id GXAI6000
		// and type 1 is added, and outputLabel stays the empty label from initialize.
		if ( (GXutil.strcmp("", provider.getgxTv_SdtProvider_Name())==0) )
		{
			exceptionId = "GXAI6000";
			errorMessage = new SdtMessages_Message(remoteHandle, context);
			errorMessage.setgxTv_SdtMessages_Message_Type( (byte)(1) );
			errorMessage.setgxTv_SdtMessages_Message_Id( exceptionId );
			errorMessage.setgxTv_SdtMessages_Message_Description( httpContext.getMessage( com.quarovo.quarovo.zcommon.gxdomainexception.getDescription(httpContext,exceptionId), "") );
			messages.add(errorMessage, 0);
			returned = true;
			cleanup();
			return;
		}
		// When the environment value is 2, the on-device procedure of the same name runs in
		// process; any other value goes through the application context to the cloud object.
		if ( new com.genexuscore.genexus.common.SdtRuntime(remoteHandle, context).getgxTv_SdtRuntime_Environment() == 2 )
		{
			tmpLabel = outputLabel;
			/* Output parameters */
			messagesHolder[0] = messages;
			labelHolder[0] = tmpLabel;
			// The device procedure may replace both holder entries, so the messages and the label
			// are read back from slot 0.
			new com.quarovo.quarovo.text.inference.device.detectlanguage(remoteHandle, context).execute( text, provider, messagesHolder, labelHolder);
			messages = messagesHolder[0];
			tmpLabel = labelHolder[0];
			/* Output parameters */
			outputLabel = tmpLabel;
		}
		else
		{
			tmpLabel = outputLabel;
			inProperties = AndroidContext.ApplicationContext.createPropertyObject();
			// The cloud object takes positional properties: "0" is the trimmed text and "1" is the
			// provider entity. On return, "1" holds the messages and "2" holds the label.
			inProperties.setProperty("0", GXutil.trim( text));
			inProvider = AndroidContext.ApplicationContext.createEntity("quarovo.configuration", "Provider", null );
			if ( this.provider != null )
				this.provider.sdttoentity(inProvider);
			inProperties.setProperty("1", inProvider);
			/* Output parameters */
			messagesHolder[0] = messages;
			labelHolder[0] = tmpLabel;
			outProperties = AndroidContext.ApplicationContext.runGxObjectFromProcedure("quarovo.text.inference.cloud.detectlanguage", inProperties);
			// Discards the earlier collection so the messages reflect only what the cloud call
			// returned in property "1".
			messages  = new GXBaseCollection<SdtMessages_Message>();
			/* Single Message parameters */
			outMessageEntities = (List<IEntity>) outProperties.getProperty("1");
			if ( outMessageEntities != null )
			{	/* Load in collection */
				for( IEntity item : outMessageEntities)
				{
					SdtMessages_Message sdt = new SdtMessages_Message();
					sdt.entitytosdt(item);
					messages.add(sdt);
				}
			}
			/* Single outputLabel parameters */
			outLabel = (IEntity) outProperties.getProperty("2");
			// The label is loaded only when the response carries property "2"; otherwise the empty
			// label remains.
			if ( outLabel != null )
			{
				if ( tmpLabel == null )
					tmpLabel = new SdtOutputLabel(remoteHandle, context);
				tmpLabel.entitytosdt(outLabel);
			}
			/* Output parameters */
			outputLabel = tmpLabel;
		}
		// A run that gives an empty label and no messages is reported instead of returning
		// silently. A type 0 message GXAI6001 is added, and %1, %2 and %3 in its description are
		// replaced by the program name, the provider type description and the environment name.
		// For a template "%1 failed", the text becomes "QuaroVo.Text.DetectLanguage failed".
		if ( ( (GXutil.strcmp("", outputLabel.getgxTv_SdtOutputLabel_Label())==0) ) && ( messages.size() == 0 ) )
		{
			exceptionId = "GXAI6001";
			errorMessage = new SdtMessages_Message(remoteHandle, context);
			errorMessage.setgxTv_SdtMessages_Message_Type( (byte)(0) );
			errorMessage.setgxTv_SdtMessages_Message_Id( exceptionId );
			errorMessage.setgxTv_SdtMessages_Message_Description( httpContext.getMessage( com.quarovo.quarovo.zcommon.gxdomainexception.getDescription(httpContext,exceptionId), "") );
			errorMessage.setgxTv_SdtMessages_Message_Description( GXutil.strReplace( errorMessage.getgxTv_SdtMessages_Message_Description(), "%1", programName) );
			errorMessage.setgxTv_SdtMessages_Message_Description( GXutil.strReplace( errorMessage.getgxTv_SdtMessages_Message_Description(), "%2", com.quarovo.quarovo.configuration.gxdomainprovidertype.getDescription(httpContext,provider.getgxTv_SdtProvider_Type())) );
			tmpString = "";
			// environmentname fills slot 0 of the holder, which is why the value is read back from
			// the holder before it is used.
			stringHolder[0] = tmpString;
			new com.quarovo.quarovo.zcommon.misc.environmentname(remoteHandle, context).execute( stringHolder);
			tmpString = stringHolder[0];
			errorMessage.setgxTv_SdtMessages_Message_Description( GXutil.strReplace( errorMessage.getgxTv_SdtMessages_Message_Description(), "%3", tmpString) );
			messages.add(errorMessage, 0);
			returned = true;
			cleanup();
			return;
		}
		cleanup();
	}

	/**
	 * Runs on every exit, including both early returns, so the caller's arrays always receive the
	 * current messages and label.
	 */
	protected void cleanup( )
	{
		this.messagesOut[0] = messages;
		this.labelOut[0] = outputLabel;
		CloseOpenCursors();
		exitApplication();
	}

	public void initialize( )
	{
		// Recreated on each run so that a label from an earlier call on the same instance does not
		// leak into this one.
		outputLabel = new SdtOutputLabel(remoteHandle, context);
		exceptionId = "";
		errorMessage = new SdtMessages_Message(remoteHandle, context);
		tmpLabel = new SdtOutputLabel(remoteHandle, context);
		messagesHolder = new GXBaseCollection[1];
		labelHolder = new SdtOutputLabel[1];
		programName = "";
		tmpString = "";
		stringHolder = new java.lang.String[1];
		// This value, not the empty one assigned above, is what the GXAI6001 description uses for
		// %1.
		programName = "QuaroVo.Text.DetectLanguage";
		errorCode = 0;
	}

	protected void CloseOpenCursors( )
	{
	}

	private SdtOutputLabel outputLabel;
	private java.lang.String exceptionId ;
	private SdtMessages_Message errorMessage;
	private SdtOutputLabel tmpLabel;
	private java.lang.String programName ;
	private java.lang.String tmpString ;
	private SdtProvider provider;
	private java.lang.String text ;
	private java.lang.String[] stringHolder ;
	private GXBaseCollection<SdtMessages_Message>[] messagesHolder ;
	private SdtOutputLabel[] labelHolder ;
	private IEntity inProvider;
	private IPropertiesObject inProperties;
	private List<IEntity> outMessageEntities;
	private IEntity outLabel;
	private IPropertiesObject outProperties;
	private boolean returned ;
	private short errorCode ;
	private GXBaseCollection<SdtMessages_Message> messages;
	private GXBaseCollection<SdtMessages_Message>[] messagesOut ;
	private SdtOutputLabel[] labelOut ;
}
