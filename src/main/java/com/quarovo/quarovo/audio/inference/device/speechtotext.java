/*
 * Runs speech-to-text on the device by forwarding the request to a remote procedure and parsing
 * its reply. The property-bag entry point turns Android entities into SDTs, calls the typed
 * execute, and turns the results back into entities. The typed path copies its arguments into
 * fields and calls initialize before privateExecute, so the body, result holders and one-slot
 * arrays exist. It then sends audio, locale and the JSON-serialized provider through callgxrest,
 * and cleanup copies the message collection and parsed text into the caller's one-element arrays,
 * which act as out parameters.
 */
package com.quarovo.quarovo.audio.inference.device;

import com.artech.base.services.AndroidContext;
import com.artech.base.services.IEntity;
import com.artech.base.services.IGxProcedure;
import com.artech.base.services.IPropertiesObject;
import com.genexus.GXBaseCollection;
import com.genexus.GXProcedure;
import com.genexus.ModelContext;
import com.genexus.SdtMessages_Message;
import com.genexus.util.GXProperties;
import com.quarovo.quarovo.SdtOutputText;
import com.quarovo.quarovo.configuration.SdtProvider;

import java.util.LinkedList;
import java.util.List;

public final  class speechtotext extends GXProcedure implements IGxProcedure
{
	private GXBaseCollection<SdtMessages_Message> Gx_mrgb_Item ;
	private com.quarovo.quarovo.configuration.SdtProvider AV9Provider ;
	private GXProperties AV14Body ;
	private String AV8ObjectName ;
	private String AV10Blob ;
	private com.quarovo.quarovo.SdtOutputText AV11Text ;
	private String Audio ;
	private String Locale ;
	private GXProperties AV5HttpResponse ;
	/**
	 * One-slot holders passed to callgxrest as its by-reference message and response arguments;
	 * callgxrest reads them and may overwrite them.
	 */
	private GXBaseCollection<SdtMessages_Message>[] Gx_mrpgoi_Item ;
	private GXProperties[] aP3 ;
	private short Gx_err ;
	/**
	 * Caller-owned out arrays: cleanup writes the final messages into aP2[0] and the parsed text
	 * into aP3_Text[0].
	 */
	private GXBaseCollection<SdtMessages_Message>[] aP2 ;
	private com.quarovo.quarovo.SdtOutputText[] aP3_Text ;

	public speechtotext( int remoteHandle ,
						 ModelContext context )
	{
		super( remoteHandle , context, "" );
	}

	public speechtotext( int remoteHandle )
	{
		super( remoteHandle , new ModelContext(speechtotext.class), "");
	}

	/**
	 * Reads audio and locale as strings, and provider and outMessages as entities. A missing
	 * provider leaves a default SdtProvider, and a missing message list leaves the collection
	 * empty.
	 */
	@Override
	public boolean execute( IPropertiesObject properties )
	{
		SdtProvider provider = new SdtProvider();
		GXBaseCollection<SdtMessages_Message>[] outMessages = new GXBaseCollection[] {new GXBaseCollection<SdtMessages_Message>()};
		SdtOutputText[] outputText = new SdtOutputText[] {new SdtOutputText()};
		String audio = properties.optStringProperty("audio");
		String locale = properties.optStringProperty("locale");
		IEntity providerEntity = (IEntity)properties.getProperty("provider");
		if ( providerEntity != null )
		{
			provider.entitytosdt(providerEntity);
		}
		List<IEntity> inMessages = (List<IEntity>)properties.getProperty("outMessages");
		if ( inMessages != null )
		{
			for ( IEntity element : inMessages )
			{
				SdtMessages_Message message = new SdtMessages_Message();
				message.entitytosdt(element);
				outMessages[0].add(message);
			}
		}
		// Results come back through outMessages[0] and outputText[0], which cleanup overwrites
		// with the procedure's own collection and text.
		execute(audio, locale, provider, outMessages, outputText);
		List<IEntity> messageEntities = new LinkedList<IEntity>();
		// If the slot was left null, an empty entity list is still stored under outMessages.
		if ( outMessages[0] != null )
		{
			for ( int i = 0; i < outMessages[0].size(); i++ )
			{
				SdtMessages_Message message = outMessages[0].elementAt(i);
				IEntity messageEntity = AndroidContext.ApplicationContext.createEntity("genexus.common", "Messages.Message", null);
				message.sdttoentity(messageEntity);
				messageEntities.add(messageEntity);
			}
		}
		properties.setProperty("outMessages", messageEntities);
		// The OutputText entity is always set on the bag, and it stays unfilled when the text slot
		// is null.
		IEntity textEntity = AndroidContext.ApplicationContext.createEntity("quarovo", "OutputText", null);
		if ( outputText[0] != null )
		{
			outputText[0].sdttoentity(textEntity);
		}
		properties.setProperty("OutputText", textEntity);
		return true;
	}

	/**
	 * Function-style variant that allocates its own text holder and returns its content; messages
	 * still come back through aP3_OutMessages[0].
	 */
	public SdtOutputText executeUdp( String aP0_Audio ,
									 String aP1_Locale ,
									 com.quarovo.quarovo.configuration.SdtProvider aP2_Provider ,
									 GXBaseCollection<SdtMessages_Message>[] aP3_OutMessages )
	{
		this.Audio = aP0_Audio;
		this.Locale = aP1_Locale;
		this.AV9Provider = aP2_Provider;
		this.Gx_mrgb_Item = aP3_OutMessages[0];
		this.aP2 = aP3_OutMessages;
		this.aP3_Text = new SdtOutputText[] {new SdtOutputText()};
		initialize();
		privateExecute();
		return this.aP3_Text[0];
	}

	public void execute( String aP0_Audio ,
						 String aP1_Locale ,
						 com.quarovo.quarovo.configuration.SdtProvider aP2_Provider ,
						 GXBaseCollection<SdtMessages_Message>[] aP3_OutMessages ,
						 com.quarovo.quarovo.SdtOutputText[] aP4_Text )
	{
		speechtotext.this.execute_int(aP0_Audio, aP1_Locale, aP2_Provider, aP3_OutMessages, aP4_Text);
	}

	/**
	 * Parameters are copied into fields because privateExecute and cleanup take no arguments.
	 */
	private void execute_int( String aP0_Audio ,
							  String aP1_Locale ,
							  com.quarovo.quarovo.configuration.SdtProvider aP2_Provider ,
							  GXBaseCollection<SdtMessages_Message>[] aP3_OutMessages ,
							  com.quarovo.quarovo.SdtOutputText[] aP4_Text )
	{
		this.Audio = aP0_Audio;
		this.Locale = aP1_Locale;
		this.AV9Provider = aP2_Provider;
		this.Gx_mrgb_Item = aP3_OutMessages[0];
		this.aP2 = aP3_OutMessages;
		this.aP3_Text = aP4_Text;
		// initialize must run first because it allocates AV14Body, AV11Text and the one-slot
		// arrays that privateExecute indexes; without it those would be null.
		initialize();
		privateExecute();
	}

	private void privateExecute( )
	{
		// Starts a new collection for the messages that callgxrest reports.
		Gx_mrgb_Item = new GXBaseCollection<SdtMessages_Message>(SdtMessages_Message.class, "Message", "GeneXus", this.remoteHandle);
		AV8ObjectName = "QuaroVo.Audio.Inference.Cloud.SpeechToText";
		AV10Blob = Audio ;
		AV14Body.set("audio", AV10Blob);
		AV14Body.set("locale", Locale);
		AV14Body.set("provider", AV9Provider.toJSonString(false, true));
		// The body object is placed in the response slot before the call; afterwards aP3[0] holds
		// whatever callgxrest returned.
		AV5HttpResponse = AV14Body ;
		Gx_mrpgoi_Item[0] = Gx_mrgb_Item ;
		aP3[0] = AV5HttpResponse ;
		new com.quarovo.quarovo.zcommon.http.sd.callgxrest(this.remoteHandle, context).execute( AV8ObjectName, AV14Body, Gx_mrpgoi_Item, aP3) ;
		Gx_mrgb_Item = Gx_mrpgoi_Item[0] ;
		AV5HttpResponse = aP3[0] ;
		// The returned properties replace the body, so the OutputText entry is read from the
		// reply.
		AV14Body = AV5HttpResponse ;
		AV11Text.fromJSonString(AV14Body.get("OutputText"), null);
		// cleanup publishes the results, so it runs only after the reply has been parsed.
		cleanup();
	}

	@Override
	protected void cleanup( )
	{
		this.aP2[0] = Gx_mrgb_Item;
		this.aP3_Text[0] = AV11Text;
		this.CloseOpenCursors();
		this.exitApplication();
	}

	@Override
	public void initialize( )
	{
		// Resets every per-call field on each run, so values from an earlier call on the same
		// instance do not carry over.
		AV11Text = new SdtOutputText(remoteHandle, context);
		AV8ObjectName = "" ;
		AV10Blob = "" ;
		AV14Body = new GXProperties();
		AV5HttpResponse = new GXProperties();
		Gx_mrpgoi_Item = new GXBaseCollection[ 1] ;
		aP3 = new GXProperties[ 1] ;
		Gx_err = (short)(0) ;
	}

	protected void CloseOpenCursors( )
	{
	}

}
