/*
 * Performs text-to-speech by sending text, voice type, locale and the JSON-serialized provider to
 * a remote procedure through callgxrest and reading the audio value from its reply. The
 * property-bag entry point builds an SdtProvider from the provider entity, runs the typed execute,
 * then publishes the messages as entities and the trimmed audio string. Arguments are copied into
 * fields, initialize allocates the body, holders and one-slot arrays that privateExecute uses, and
 * cleanup writes the message collection and the audio into the caller's one-element arrays.
 */
package com.quarovo.quarovo.audio.inference.device;

import com.artech.base.services.AndroidContext;
import com.artech.base.services.IEntity;
import com.artech.base.services.IGxProcedure;
import com.artech.base.services.IPropertiesObject;
import com.genexus.GXBaseCollection;
import com.genexus.GXDbFile;
import com.genexus.GXProcedure;
import com.genexus.GXutil;
import com.genexus.ModelContext;
import com.genexus.SdtMessages_Message;
import com.genexus.util.GXProperties;
import com.quarovo.quarovo.configuration.SdtProvider;

import java.util.LinkedList;

public final  class texttospeech extends GXProcedure implements IGxProcedure
{
	private GXBaseCollection<SdtMessages_Message> Gx_mrgb_Item ;
	private com.quarovo.quarovo.configuration.SdtProvider AV9Provider ;
	private String AV5Text ;
	private String AV8Voicetype ;
	private String AV11ObjectName ;
	private GXProperties AV14Body ;
	private String Gx_amf_url ;
	private String Audio ;
	private String Locale ;
	private GXProperties AV10HttpResponse ;
	/**
	 * One-slot holders passed to callgxrest as its by-reference message and response arguments.
	 */
	private GXBaseCollection<SdtMessages_Message>[] Gx_mrpgoi_Item ;
	private GXProperties[] aP3 ;
	private short Gx_err ;
	/**
	 * Caller-owned out arrays: cleanup writes the messages into aP2[0] and the audio into
	 * aP3_Audio[0].
	 */
	private GXBaseCollection<SdtMessages_Message>[] aP2 ;
	private String[] aP3_Audio ;

	public texttospeech( int remoteHandle ,
						 ModelContext context )
	{
		super( remoteHandle , context, "" );
	}

	public texttospeech( int remoteHandle )
	{
		super( remoteHandle , new ModelContext(texttospeech.class), "");
	}

	/**
	 * Reads only text, voiceType, locale and provider from the bag, so the message collection
	 * passed in always starts empty.
	 */
	@Override
	public boolean execute( IPropertiesObject properties )
	{
		SdtProvider provider = new SdtProvider();
		GXBaseCollection<SdtMessages_Message>[] outMessages = new GXBaseCollection[] {new GXBaseCollection<SdtMessages_Message>()};
		// One-slot out array that receives the audio value, starting as an empty string.
		String[] audio = new String[] {""};
		String text = properties.optStringProperty("text");
		String voiceType = properties.optStringProperty("voiceType");
		String locale = properties.optStringProperty("locale");
		IEntity providerEntity = (IEntity)properties.getProperty("provider");
		if ( providerEntity != null )
		{
			provider.entitytosdt(providerEntity);
		}
		execute(text, voiceType, locale, provider, outMessages, audio);
		LinkedList<IEntity> messageEntities = new LinkedList<IEntity>();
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
		// The audio string is trimmed before it is stored under Audio.
		properties.setProperty("Audio", GXutil.trim( audio[0]));
		return true;
	}

	/**
	 * Returns the audio from a holder it allocates itself; messages still come back through
	 * aP4_OutMessages[0].
	 */
	public String executeUdp( String aP0_Text ,
							  String aP1_Voicetype ,
							  String aP2_Locale ,
							  com.quarovo.quarovo.configuration.SdtProvider aP3_Provider ,
							  GXBaseCollection<SdtMessages_Message>[] aP4_OutMessages )
	{
		this.AV5Text = aP0_Text;
		this.AV8Voicetype = aP1_Voicetype;
		this.Locale = aP2_Locale;
		this.AV9Provider = aP3_Provider;
		this.aP2 = aP4_OutMessages;
		this.aP3_Audio = new String[] {""};
		initialize();
		privateExecute();
		return this.aP3_Audio[0];
	}

	public void execute( String aP0_Text ,
						 String aP1_Voicetype ,
						 String aP2_Locale ,
						 com.quarovo.quarovo.configuration.SdtProvider aP3_Provider ,
						 GXBaseCollection<SdtMessages_Message>[] aP4_OutMessages ,
						 String[] aP5_Audio )
	{
		texttospeech.this.execute_int(aP0_Text, aP1_Voicetype, aP2_Locale, aP3_Provider, aP4_OutMessages, aP5_Audio);
	}

	/**
	 * Parameters are copied into fields because privateExecute and cleanup take no arguments.
	 */
	private void execute_int( String aP0_Text ,
							  String aP1_Voicetype ,
							  String aP2_Locale ,
							  com.quarovo.quarovo.configuration.SdtProvider aP3_Provider ,
							  GXBaseCollection<SdtMessages_Message>[] aP4_OutMessages ,
							  String[] aP5_Audio )
	{
		this.AV5Text = aP0_Text;
		this.AV8Voicetype = aP1_Voicetype;
		this.Locale = aP2_Locale;
		this.AV9Provider = aP3_Provider;
		this.aP2 = aP4_OutMessages;
		this.aP3_Audio = aP5_Audio;
		// initialize must run first because privateExecute writes into AV14Body and indexes
		// Gx_mrpgoi_Item and aP3, which it allocates.
		initialize();
		privateExecute();
	}

	private void privateExecute( )
	{
		Gx_mrgb_Item = new GXBaseCollection<SdtMessages_Message>(SdtMessages_Message.class, "Message", "GeneXus", this.remoteHandle);
		AV11ObjectName = "QuaroVo.Audio.Inference.Cloud.TextToSpeech";
		AV14Body.set("text", AV5Text);
		AV14Body.set("voiceType", AV8Voicetype);
		AV14Body.set("locale", Locale);
		AV14Body.set("provider", AV9Provider.toJSonString(false, true));
		// The body object is placed in the response slot before the call; afterwards aP3[0] holds
		// whatever callgxrest returned.
		AV10HttpResponse = AV14Body ;
		Gx_mrpgoi_Item[0] = Gx_mrgb_Item ;
		aP3[0] = AV10HttpResponse ;
		new com.quarovo.quarovo.zcommon.http.sd.callgxrest(this.remoteHandle, context).execute( AV11ObjectName, AV14Body, Gx_mrpgoi_Item, aP3) ;
		Gx_mrgb_Item = Gx_mrpgoi_Item[0] ;
		AV10HttpResponse = aP3[0] ;
		// The reply replaces the body, so the Audio lookup below reads the remote result.
		AV14Body = AV10HttpResponse ;
		// The reply's Audio entry becomes the value that cleanup hands back.
		Audio = AV14Body.get("Audio");
		Gx_amf_url = GXDbFile.pathToUrl( AV14Body.get(httpContext.getMessage( "Audio", "")), context.getHttpContext());
		cleanup();
	}

	/**
	 * Writes back the messages and the audio; every run of privateExecute ends here after the
	 * remote call.
	 */
	@Override
	protected void cleanup( )
	{
		this.aP2[0] = Gx_mrgb_Item;
		this.aP3_Audio[0] = Audio;
		this.CloseOpenCursors();
		this.exitApplication();
	}

	@Override
	public void initialize( )
	{
		// Audio starts as an empty string, so a run that never reaches the reply lookup still
		// leaves a non-null value.
		Gx_mrgb_Item = new GXBaseCollection<SdtMessages_Message>(SdtMessages_Message.class, "Message", "GeneXus", this.remoteHandle);
		Audio = "" ;
		AV11ObjectName = "" ;
		AV14Body = new GXProperties();
		AV10HttpResponse = new GXProperties();
		Gx_mrpgoi_Item = new GXBaseCollection[ 1] ;
		aP3 = new GXProperties[ 1] ;
		Gx_amf_url = "" ;
		Gx_err = (short)(0) ;
	}

	protected void CloseOpenCursors( )
	{
	}

}
