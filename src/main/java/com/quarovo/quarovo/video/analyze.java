/*
 * Produces an analysis for a video id through the configured provider, returning an OutputAnalysis
 * and a message collection. privateExecute first rejects a provider with an empty name and adds
 * error GXAI6000. Otherwise it calls the device implementation when the runtime environment is 2,
 * or the cloud procedure through positional properties. Both paths then share one check: when
 * progress is exactly -1 and no messages came back, it adds GXAI6001 with placeholders filled in.
 * Entry points store arguments in fields, call initialize, then privateExecute. cleanup writes
 * messages and analysis into the caller's one-element arrays.
 */
package com.quarovo.quarovo.video;

import com.artech.base.services.AndroidContext;
import com.artech.base.services.IEntity;
import com.artech.base.services.IGxProcedure;
import com.artech.base.services.IPropertiesObject;
import com.genexus.GXBaseCollection;
import com.genexus.GXProcedure;
import com.genexus.GXutil;
import com.genexus.ModelContext;
import com.genexus.SdtMessages_Message;
import com.quarovo.quarovo.configuration.SdtProvider;
import com.quarovo.quarovo.configuration.gxdomainprovidertype;
import com.quarovo.quarovo.zcommon.gxdomainexception;
import com.quarovo.quarovo.zcommon.misc.environmentname;
import com.genexuscore.genexus.common.SdtRuntime;

import java.util.LinkedList;
import java.util.List;

public final  class analyze extends GXProcedure implements IGxProcedure
{
	/**
	 * Property-object entry point: reads "videoId", "provider" and "Messages", runs the typed
	 * execute, and writes "Messages" and "OutputAnalysis" back. It returns true in every case.
	 */
	public boolean execute(IPropertiesObject propertyObject)
	{
		boolean result = true;

		SdtProvider provider = new SdtProvider();
		GXBaseCollection<SdtMessages_Message> [] Messages_aux = new GXBaseCollection[1] ;
		Messages_aux[0] = new GXBaseCollection<SdtMessages_Message>() ;
		SdtOutputAnalysis [] outputAnalysis_aux = new SdtOutputAnalysis [1];
		outputAnalysis_aux[0] = new SdtOutputAnalysis();

		String videoId = propertyObject.optStringProperty("videoId");

		IEntity entityProvider = (IEntity) propertyObject.getProperty("provider");
		if (entityProvider != null)
		{
			provider.entitytosdt(entityProvider);
		}

		List<IEntity> listMessages = (List<IEntity>) propertyObject.getProperty("Messages");
		if (listMessages != null)
		{
			for (IEntity entity : listMessages)
			{
				SdtMessages_Message sdt = new SdtMessages_Message();
				sdt.entitytosdt(entity);
				Messages_aux[0].add(sdt);
			}
		}

		// Messages_aux and outputAnalysis_aux are filled through their element 0 by cleanup.
		execute(videoId, provider, Messages_aux, outputAnalysis_aux);

		List<IEntity> listMessages_new = new LinkedList<IEntity>();

		if (Messages_aux[0] != null)
		{
			for (int i = 0; i < Messages_aux[0].size(); i++)
			{
				SdtMessages_Message sdt = Messages_aux[0].elementAt(i);
				IEntity entAux = AndroidContext.ApplicationContext.createEntity("genexus.common","Messages.Message", null);
				sdt.sdttoentity(entAux);
				listMessages_new.add(entAux);
			}
		}

		propertyObject.setProperty("Messages", listMessages_new);

		// The entity is created even when the analysis is null, so "OutputAnalysis" is set on
		// every call.
		IEntity outputAnalysis_new = AndroidContext.ApplicationContext.createEntity("quarovo.video","OutputAnalysis", null);
		if (outputAnalysis_aux[0] != null)
		{
			outputAnalysis_aux[0].sdttoentity(outputAnalysis_new);
		}
		propertyObject.setProperty("OutputAnalysis", outputAnalysis_new);

		return result;
	}

	public analyze(int remoteHandle)
	{
		super(remoteHandle, new ModelContext(analyze.class), "");
	}

	public analyze(int remoteHandle, ModelContext context)
	{
		super(remoteHandle, context, "");
	}

	/**
	 * Same flow as execute, but it builds its own output holder and returns the analysis directly.
	 */
	public SdtOutputAnalysis executeUdp( String aP0 ,
			SdtProvider aP1 ,
			GXBaseCollection<SdtMessages_Message>[] aP2 )
	{
		this.videoId = aP0;
		this.sdtProvider = aP1;
		this.messages = aP2[0];
		this.aP2 = aP2;
		this.aP3 = new SdtOutputAnalysis[] {new SdtOutputAnalysis()};
		initialize();
		privateExecute();
		return aP3[0];
	}

	public void execute( String aP0 ,
			SdtProvider aP1 ,
			GXBaseCollection<SdtMessages_Message>[] aP2 ,
			SdtOutputAnalysis[] aP3 )
	{
		execute_int(aP0, aP1, aP2, aP3);
	}

	private void execute_int( String aP0 ,
			SdtProvider aP1 ,
			GXBaseCollection<SdtMessages_Message>[] aP2 ,
			SdtOutputAnalysis[] aP3 )
	{
		this.videoId = aP0;
		this.sdtProvider = aP1;
		this.messages = aP2[0];
		this.aP2 = aP2;
		this.aP3 = aP3;
		// initialize must precede privateExecute: it creates outputAnalysis, the holder arrays and
		// pgmName, and privateExecute relies on all of them.
		initialize();
		privateExecute();
	}

	private void privateExecute( )
	{
		// The collection passed in by the caller is replaced, so only messages produced during
		// this run are returned.
		messages = new GXBaseCollection(SdtMessages_Message.class, "Message", "GeneXus", remoteHandle);
		// An empty provider name stops processing before any inference call. The message has type
		// 1, goes in at index 0, and the analysis left by initialize is returned.
		if ( GXutil.strcmp("", sdtProvider.getgxTv_SdtProvider_Name()) == 0 )
		{
			exception = "GXAI6000" ;
			errorMessage = new SdtMessages_Message(remoteHandle, context);
			errorMessage.setgxTv_SdtMessages_Message_Type( (byte)(1) );
			errorMessage.setgxTv_SdtMessages_Message_Id( exception );
			// The description is looked up by the exception id through gxdomainexception and then
			// localized with httpContext.getMessage.
			errorMessage.setgxTv_SdtMessages_Message_Description( httpContext.getMessage( gxdomainexception.getDescription(httpContext,exception),  ""));
			messages.add(errorMessage, 0);
			returnInSub = true;
			cleanup();
			return;
		}
		// Environment 2 runs the device implementation; otherwise the cloud procedure is invoked
		if (new SdtRuntime(remoteHandle, context).getgxTv_SdtRuntime_Environment() == 2)
		{
			// Holder arrays let the device procedure replace both the message collection and the
			// analysis object.
			tmpOutputAnalysis = outputAnalysis;
			GXt_objcol_SdtMessages_Message1[0] = messages;
			GXt_objcol_SdtOutputAnalysis2[0] = tmpOutputAnalysis;
			new com.quarovo.quarovo.video.inference.device.analyze(remoteHandle, context).execute( videoId, sdtProvider, GXt_objcol_SdtMessages_Message1, GXt_objcol_SdtOutputAnalysis2) ;
			messages = GXt_objcol_SdtMessages_Message1[0] ;
			tmpOutputAnalysis = GXt_objcol_SdtOutputAnalysis2[0] ;
			outputAnalysis = tmpOutputAnalysis;
		}
		else
		{
			tmpOutputAnalysis = outputAnalysis;
			inPropertyObject = AndroidContext.ApplicationContext.createPropertyObject();
			// The cloud procedure takes positional properties: "0" is the trimmed video id and "1"
			// is the provider entity.
			inPropertyObject.setProperty("0", GXutil.trim( videoId) );

			inProvider = AndroidContext.ApplicationContext.createEntity("quarovo.configuration","Provider", null);
			if (sdtProvider != null)
			{
				sdtProvider.sdttoentity(inProvider);
			}
			inPropertyObject.setProperty("1", inProvider);

			GXt_objcol_SdtMessages_Message1[0] = messages;
			GXt_objcol_SdtOutputAnalysis2[0] = tmpOutputAnalysis;

			outPropertyObject = AndroidContext.ApplicationContext.runGxObjectFromProcedure("quarovo.video.inference.cloud.analyze", inPropertyObject);

			// Messages are rebuilt from output property "1"; when it is absent the collection
			// stays empty.
			messages = new GXBaseCollection();
			outMessagesEntities = (List<IEntity>)outPropertyObject.getProperty("1");
			if (outMessagesEntities != null)
			{
				for (IEntity entityOutMessages: outMessagesEntities)
				{
					SdtMessages_Message sdtOutMessages = new SdtMessages_Message();
					sdtOutMessages.entitytosdt(entityOutMessages);
					messages.add(sdtOutMessages);
				}
			}

			// Output property "2" fills the analysis. When it is absent, the object created by
			// initialize is returned unchanged.
			outputAnalysisEntity = (IEntity)outPropertyObject.getProperty("2");
			if (outputAnalysisEntity != null)
			{
				if (tmpOutputAnalysis == null)
				{
					tmpOutputAnalysis = new SdtOutputAnalysis(remoteHandle, context);
				}
				tmpOutputAnalysis.entitytosdt(outputAnalysisEntity);
			}

			outputAnalysis = tmpOutputAnalysis;
		}
		// The exact value -1.0 triggers this branch only when no messages came back; if the
		// provider returned any messages, those are kept as they are. For example, progress -1
		// with zero messages adds GXAI6001 with %1 "QuaroVo.Video.Analyze", %2 the provider type
		// description and %3 the environment name.
		if ( (outputAnalysis.getgxTv_SdtOutputAnalysis_Progress().doubleValue() == - 1.0) &&  (messages.size( )==0) )
		{
			exception = "GXAI6001" ;
			errorMessage = new SdtMessages_Message(remoteHandle, context);
			// Unlike GXAI6000, this message is created with type 0.
			errorMessage.setgxTv_SdtMessages_Message_Type( (byte)(0) );
			errorMessage.setgxTv_SdtMessages_Message_Id( exception );
			errorMessage.setgxTv_SdtMessages_Message_Description( httpContext.getMessage( gxdomainexception.getDescription(httpContext,exception),  ""));
			errorMessage.setgxTv_SdtMessages_Message_Description( GXutil.strReplace( errorMessage.getgxTv_SdtMessages_Message_Description(), "%1", pgmName));
			errorMessage.setgxTv_SdtMessages_Message_Description( GXutil.strReplace( errorMessage.getgxTv_SdtMessages_Message_Description(), "%2", gxdomainprovidertype.getDescription(httpContext,sdtProvider.getgxTv_SdtProvider_Type())));
			tmpString = "";
			// environmentname returns its result through a one-element array, which is read back
			// into tmpString.
			GXt_char3[0] = tmpString;
			new environmentname(remoteHandle, context).execute( GXt_char3) ;
			tmpString = GXt_char3[0];
			errorMessage.setgxTv_SdtMessages_Message_Description( GXutil.strReplace( errorMessage.getgxTv_SdtMessages_Message_Description(), "%3", tmpString));
			// Inserting at index 0 puts this message first in the collection.
			messages.add(errorMessage, 0);
			returnInSub = true;
			cleanup();
			return;
		}
		cleanup();
	}

	protected  void cleanup( )
	{
		// This is how results reach the caller: the arrays given to execute or executeUdp receive
		// the final collection and analysis.
		aP2[0] = messages;
		aP3[0] = outputAnalysis;
		this.CloseOpenCursors();
		exitApplication();
	}

	protected void CloseOpenCursors()
	{
	}

	public void initialize( )
	{
		outputAnalysis = new SdtOutputAnalysis(remoteHandle, context);
		exception = "";
		errorMessage = new SdtMessages_Message(remoteHandle, context);
		tmpOutputAnalysis = new SdtOutputAnalysis(remoteHandle, context);
		GXt_objcol_SdtMessages_Message1 = new GXBaseCollection[1];
		GXt_objcol_SdtOutputAnalysis2 = new SdtOutputAnalysis[1];
		pgmName = "";
		tmpString = "";
		GXt_char3 = new String[1];
		// pgmName is substituted for %1 in the GXAI6001 description.
		pgmName = "QuaroVo.Video.Analyze";
		err = (short)(0);
	}

	private short err ;
	private String videoId ;
	private SdtProvider sdtProvider ;
	private GXBaseCollection<SdtMessages_Message> messages ;
	private GXBaseCollection<SdtMessages_Message>[] aP2 ;
	private SdtOutputAnalysis outputAnalysis ;
	private SdtOutputAnalysis[] aP3 ;
	private String exception ;
	private SdtMessages_Message errorMessage ;
	private String pgmName ;
	private String tmpString ;
	private String[] GXt_char3 ;
	private GXBaseCollection<SdtMessages_Message>[] GXt_objcol_SdtMessages_Message1 ;
	private SdtOutputAnalysis tmpOutputAnalysis ;
	private SdtOutputAnalysis[] GXt_objcol_SdtOutputAnalysis2 ;
	private IEntity inProvider ;
	private IPropertiesObject inPropertyObject ;
	private List<IEntity> outMessagesEntities ;
	private IEntity outputAnalysisEntity ;
	private IPropertiesObject outPropertyObject ;
	private boolean returnInSub ;
}
