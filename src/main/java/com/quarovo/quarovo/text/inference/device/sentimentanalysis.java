/*
 * Sends a text, a language value and a provider configuration to
 * "QuaroVo.Text.Inference.Cloud.SentimentAnalysis" through callgxrest, and returns the decimal
 * parsed from the reply's "Score" entry along with messages. All entry points store their
 * arguments and holder arrays in fields, then call initialize followed by privateExecute.
 * privateExecute builds a GXProperties request, reads the reply bag and the messages from
 * one-element holders after the call, and parses the score. cleanup then writes the messages and
 * the score into the caller's holders.
 */
package com.quarovo.quarovo.text.inference.device;

import com.artech.base.services.AndroidContext;
import com.artech.base.services.IEntity;
import com.artech.base.services.IGxProcedure;
import com.artech.base.services.IPropertiesObject;
import com.genexus.DecimalUtil;
import com.genexus.GXBaseCollection;
import com.genexus.GXProcedure;
import com.genexus.GXutil;
import com.genexus.ModelContext;
import com.genexus.util.GXProperties;
import com.quarovo.quarovo.configuration.SdtProvider;
import com.quarovo.quarovo.zcommon.http.sd.callgxrest;

import java.math.BigDecimal;
import java.util.LinkedList;
import java.util.List;

public final  class sentimentanalysis extends GXProcedure implements IGxProcedure
{
	public sentimentanalysis( int remoteHandle )
	{
		super(remoteHandle, new com.genexus.ModelContext( sentimentanalysis.class ), "");
	}

	public sentimentanalysis( int remoteHandle ,
							  ModelContext context )
	{
		super( remoteHandle , context, "" );
	}

	/**
	 * Unpacks "text", "language", the optional "provider" entity and the "outMessages" entities,
	 * runs the typed execute, and rebuilds "outMessages". "Score" is written as text produced by
	 * GXutil.strNoRound with arguments 5 and 3, then trimmed. It is set unconditionally, unlike
	 * the null-guarded outputs elsewhere in this package. Returns true whenever it completes.
	 */
	@SuppressWarnings("unchecked")
	public boolean execute( IPropertiesObject obj )
	{
		SdtProvider provider = new SdtProvider();
		GXBaseCollection<com.genexus.SdtMessages_Message>[] outMessagesArray = new GXBaseCollection[]{new GXBaseCollection<com.genexus.SdtMessages_Message>()};
		java.math.BigDecimal[] score = new BigDecimal[]{DecimalUtil.ZERO};

		String text = obj.optStringProperty("text");
		String language = obj.optStringProperty("language");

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

		// score starts at DecimalUtil.ZERO, and this call replaces element 0 with the value parsed
		// in privateExecute.
		this.execute(text, language, provider, outMessagesArray, score);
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
		obj.setProperty("Score", GXutil.trim(GXutil.strNoRound(score[0], 5, 3)));

		return true;
	}

	/**
	 * Returns the score instead of filling a caller's holder, using a holder that starts at zero;
	 * messages still come back through aP3[0].
	 */
	public java.math.BigDecimal executeUdp( String aP0 ,
											String aP1 ,
											SdtProvider aP2 ,
											GXBaseCollection<com.genexus.SdtMessages_Message>[] aP3 )
	{
		this.text = aP0;
		this.language = aP1;
		this.provider = aP2;
		this.outMessages = aP3[0];
		this.collectionsOut = aP3;
		this.scoreOut = new BigDecimal[] {DecimalUtil.ZERO};
		initialize();
		privateExecute();
		return scoreOut[0] ;
	}

	/**
	 * aP3 and aP4 are one-element holders used as out-parameters, with element 0 of each replaced
	 * in cleanup; aP2 must be non-null because it is serialized.
	 */
	public void execute( String aP0 ,
						 String aP1 ,
						 SdtProvider aP2 ,
						 GXBaseCollection<com.genexus.SdtMessages_Message>[] aP3 ,
						 java.math.BigDecimal[] aP4 )
	{
		execute_int(aP0, aP1, aP2, aP3, aP4);
	}

	private void execute_int( String aP0 ,
							  String aP1 ,
							  SdtProvider aP2 ,
							  GXBaseCollection<com.genexus.SdtMessages_Message>[] aP3 ,
							  java.math.BigDecimal[] aP4 )
	{
		this.text = aP0;
		this.language = aP1;
		this.provider = aP2;
		this.outMessages = aP3[0];
		this.collectionsOut = aP3;
		this.scoreOut = aP4;
		initialize();
		privateExecute();
	}

	private void privateExecute( )
	{
		// The caller's collection from aP3[0] is swapped for an empty one, so only the collection
		// found in tempMessages[0] after the call is passed back.
		outMessages = new GXBaseCollection<com.genexus.SdtMessages_Message>(com.genexus.SdtMessages_Message.class, "Message", "GeneXus", remoteHandle);
		objectName = "QuaroVo.Text.Inference.Cloud.SentimentAnalysis";
		properties.set("text", text );
		properties.set("language", language );
		properties.set("provider", provider.toJSonString(false, true) );
		tempProperties = properties;
		tempMessages[0] = outMessages;
		tempPropertiesArray[0] = tempProperties;

		new callgxrest(remoteHandle, context).execute( objectName , properties , tempMessages , tempPropertiesArray );

		outMessages = tempMessages[0];
		tempProperties = tempPropertiesArray[0];
		properties = tempProperties;
		// Overwrites the -1 set in initialize with the value that CommonUtil.decimalVal parses
		// from the reply's "Score" text.
		score = com.genexus.CommonUtil.decimalVal(properties.get("Score"), ".");
		cleanup();
	}

	protected void cleanup( )
	{
		// Copies results into the holders saved by execute_int or executeUdp, so it has to run
		// after privateExecute has set outMessages and score.
		this.collectionsOut[0] = outMessages;
		this.scoreOut[0] = score;
		this.CloseOpenCursors();
		exitApplication();
	}

	protected void CloseOpenCursors( )
	{
	}

	public void initialize( )
	{
		// Each run starts the score at -1; privateExecute assigns the parsed reply before cleanup,
		// so a completed run hands out the parsed value.
		score = DecimalUtil.doubleToDec(-1);
		objectName = "";
		properties = new GXProperties();
		tempProperties = new GXProperties();
		tempMessages = new GXBaseCollection[1];
		tempPropertiesArray = new GXProperties[1];
		errorCode = (short)(0);
	}

	private GXBaseCollection<com.genexus.SdtMessages_Message>outMessages ;
	private SdtProvider provider ;
	private java.math.BigDecimal score ;
	private String text ;
	private String objectName ;
	private GXProperties properties ;
	private String language ;
	private GXProperties tempProperties ;
	private GXBaseCollection<com.genexus.SdtMessages_Message>[] tempMessages ;
	private GXProperties[] tempPropertiesArray ;
	private short errorCode ;
	private GXBaseCollection<com.genexus.SdtMessages_Message>[] collectionsOut ;
	private java.math.BigDecimal[] scoreOut ;
}
