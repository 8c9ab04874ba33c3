/*
 * Evaluates a model through one of two back ends and returns a message list plus a Measure
 * carrying a score and additional items. Entry is through the property-object execute, the typed
 * execute or executeUdp; each one stores its arguments, runs initialize and then privateExecute.
 * privateExecute rejects an empty provider name and sends the call to the device or cloud evaluate
 * procedure depending on the runtime environment value. It adds a formatted message when the
 * result carries nothing, and finishes in cleanup, which writes the messages and measure into the
 * caller's holder arrays.
 */
package com.quarovo.quarovo.custom;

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

import java.util.LinkedList;
import java.util.List;

public final  class evaluate extends GXProcedure implements IGxProcedure
{
   public evaluate( int remoteHandle )
   {
		super( remoteHandle , new ModelContext(evaluate.class ), "" );
   }

   public evaluate( int remoteHandle ,
                    ModelContext context )
   {
      super( remoteHandle , context, "");
   }

	/**
	 * Property-object entry: it reads "model", "provider" and "Messages" into SDTs and runs the
	 * typed execute. It then writes "Messages" as a new entity list and "Measure" as a
	 * "quarovo.custom" Measure entity; if the measure slot is null, an empty entity is still set.
	 * It always returns true.
	 */
	public boolean execute( IPropertiesObject entityProcedureParms )
	{
		SdtModel model = new SdtModel();
		SdtProvider provider = new SdtProvider();
		GXBaseCollection<SdtMessages_Message>[] Messages = new GXBaseCollection[ ]{new GXBaseCollection<SdtMessages_Message>()};
		// The measure holder starts with an empty SdtMeasure, and cleanup overwrites slot 0 with
		// the result.
		SdtMeasure[] Measure = new SdtMeasure[]{new SdtMeasure()};
		IEntity modelEntityParm = (IEntity)entityProcedureParms.getProperty("model");
		if( modelEntityParm != null )
		{
			model.entitytosdt(modelEntityParm);
		}
		IEntity providerEntityParm = (IEntity)entityProcedureParms.getProperty("provider");
		if( providerEntityParm != null )
		{
			provider.entitytosdt(providerEntityParm);
		}
		List<IEntity> MessagesEntityParm = (List<IEntity>)entityProcedureParms.getProperty("Messages");
		if( MessagesEntityParm != null )
		{
			for(IEntity entity:MessagesEntityParm)
			{
				SdtMessages_Message sdt = new SdtMessages_Message();
				sdt.entitytosdt(entity);
				Messages[0].add(sdt);
			}
		}
		execute(model, provider, Messages, Measure);
		List<IEntity> MessagesGXEntityParm = new LinkedList();
		if( Messages[0] != null )
		{
			for(int i=0; i<Messages[0].size(); i++)
			{
				SdtMessages_Message sdtBase = Messages[0].elementAt(i);
				IEntity entity = AndroidContext.ApplicationContext.createEntity("genexus.common", "Messages.Message", null);
				sdtBase.sdttoentity(entity);
				MessagesGXEntityParm.add(entity);
			}
		}
		entityProcedureParms.setProperty("Messages", MessagesGXEntityParm);
		IEntity entity = AndroidContext.ApplicationContext.createEntity("quarovo.custom", "Measure", null);
		if ( Measure[0] != null )
		{
			Measure[0].sdttoentity(entity);
		}
		entityProcedureParms.setProperty("Measure", entity);
		return true;
	}
	/**
	 * Typed entry that returns the measure directly; the messages still come back to the caller
	 * through aP2[0].
	 */
	public SdtMeasure executeUdp( SdtModel aP0 ,
								  SdtProvider aP1 ,
								  GXBaseCollection<SdtMessages_Message>[] aP2 )
	{
		this.AV12model = aP0;
		this.AV13provider = aP1;
		this.AV11Messages = aP2[0];
		this.messagesOut = aP2;
		this.measureOut = new SdtMeasure[] {new SdtMeasure()} ;
		initialize();
		privateExecute();
		return measureOut[0] ;
	}

	public void execute( SdtModel aP0 ,
						 SdtProvider aP1 ,
						 GXBaseCollection<SdtMessages_Message>[] aP2 ,
						 SdtMeasure[] aP3 )
	{
		execute_int(aP0, aP1, aP2, aP3);
	}

	/**
	 * Stores the arguments and the caller's holders before initialize; privateExecute reads these
	 * fields and cleanup writes through the holders.
	 */
	private void execute_int( SdtModel aP0 ,
						SdtProvider aP1 ,
						GXBaseCollection<SdtMessages_Message>[] aP2 ,
						SdtMeasure[] aP3 )
	{
		evaluate.this.AV12model = aP0;
		evaluate.this.AV13provider = aP1;
		evaluate.this.AV11Messages = aP2[0];
		this.messagesOut = aP2;
		this.measureOut = aP3;
		initialize();
		privateExecute();
	}

	private void privateExecute( )
	{
		// Fresh collection: messages passed in by the caller are not carried into the result.
		AV11Messages = new GXBaseCollection<SdtMessages_Message>(SdtMessages_Message.class, "Message", "GeneXus", remoteHandle);

		// An empty provider name returns early with a type 1 "GXAI6000" message and the empty
		// measure created by initialize.
		if ( GXutil.strcmp("", AV13provider.getgxTv_SdtProvider_Name()) == 0 )
		{
			AV8Exception = "GXAI6000";
			AV10message = new SdtMessages_Message(remoteHandle, context);
			AV10message.setgxTv_SdtMessages_Message_Type( (byte)(1) );
			AV10message.setgxTv_SdtMessages_Message_Id( AV8Exception );
			AV10message.setgxTv_SdtMessages_Message_Description( httpContext.getMessage( com.quarovo.quarovo.zcommon.gxdomainexception.getDescription(httpContext,AV8Exception), "") );
			AV11Messages.add(AV10message, 0);
			returnInSub = true;
			cleanup();
			return;
		}
		// A runtime environment value of 2 runs the device evaluate procedure in-process through
		// holder arrays. Any other value calls the cloud evaluate object by name through a
		// property object.
		if ( new com.genexuscore.genexus.common.SdtRuntime(remoteHandle, context).getgxTv_SdtRuntime_Environment( ) == 2 )
		{
			GXt_SdtMeasure1 = AV9Measure;
			GXv_objcol_SdtMessages_Message2[0] = AV11Messages;
			GXv_SdtMeasure3[0] = GXt_SdtMeasure1;
			new com.quarovo.quarovo.custom.inference.device.evaluate(remoteHandle, context).execute( AV12model, AV13provider, GXv_objcol_SdtMessages_Message2, GXv_SdtMeasure3) ;
			AV11Messages = GXv_objcol_SdtMessages_Message2[0];
			GXt_SdtMeasure1 = GXv_SdtMeasure3[0];
			AV9Measure = GXt_SdtMeasure1;
		}
		else
		{
			// GXt_SdtMeasure1 starts as the empty measure from initialize. If the cloud reply has
			// no "2" entity, the result is therefore that empty measure rather than null.
			GXt_SdtMeasure1 = AV9Measure;
			inPropertyObject = AndroidContext.ApplicationContext.createPropertyObject();
			inObjAV12model = AndroidContext.ApplicationContext.createEntity("quarovo.custom", "Model", null);
			if ( AV12model != null )
			{
				SdtModel tmpObj = AV12model;
				tmpObj.sdttoentity(inObjAV12model);
			}
			// Inputs use positional keys "0" for the model and "1" for the provider; a null SDT
			// still sends an empty entity.
			inPropertyObject.setProperty("0", inObjAV12model);
			inObjAV13provider = AndroidContext.ApplicationContext.createEntity("quarovo.configuration", "Provider", null);
			if ( AV13provider != null )
			{
				SdtProvider tmpObj = AV13provider;
				tmpObj.sdttoentity(inObjAV13provider);
			}
			inPropertyObject.setProperty("1", inObjAV13provider);
			GXv_objcol_SdtMessages_Message2[0] = AV11Messages;
			GXv_SdtMeasure3[0] = GXt_SdtMeasure1;
			outPropertyObject = AndroidContext.ApplicationContext.runGxObjectFromProcedure("quarovo.custom.inference.cloud.evaluate", inPropertyObject);
			AV11Messages = new GXBaseCollection<SdtMessages_Message>();
			SdtMessages_Message MessagesObj;
			// Reply key "1" holds the message entities; a missing list leaves an empty collection.
			outObjAV11Messages = (List<IEntity>)outPropertyObject.getProperty("1");
			if ( outObjAV11Messages != null )
			{
				for(IEntity entity:outObjAV11Messages)
				{
					MessagesObj = new SdtMessages_Message();
					MessagesObj.entitytosdt(entity);
					AV11Messages.add(MessagesObj);
				}
			}
			// Reply key "2" holds the measure entity, which is copied into GXt_SdtMeasure1,
			// creating that measure first if it is null.
			outObjGXt_SdtMeasure1 = (IEntity)outPropertyObject.getProperty("2");
			if ( outObjGXt_SdtMeasure1 != null )
			{
				if ( GXt_SdtMeasure1 == null )
				{
					GXt_SdtMeasure1 = new SdtMeasure(remoteHandle, context);
				}
				GXt_SdtMeasure1.entitytosdt(outObjGXt_SdtMeasure1);
			}
			AV9Measure = GXt_SdtMeasure1;
		}
		// The result counts as non-empty when the score is neither 0 nor -1, or the measure has
		// additional items, or any message came back; in that case it returns unchanged. For
		// example, a score of 0.85 returns as is. A score of -1 with no additional items and no
		// messages falls through and gets a type 0 "GXAI6001" message with %1, %2 and %3 filled
		// below.
		if ( ( ( AV9Measure.getgxTv_SdtMeasure_Score().doubleValue() != 0 ) && ( AV9Measure.getgxTv_SdtMeasure_Score().doubleValue() != -1 ) ) || ( AV9Measure.getgxTv_SdtMeasure_Additional().size() != 0 ) || ( AV11Messages.size() != 0 ) )
		{
			cleanup();
			return;
		}
		AV8Exception = "GXAI6001";
		AV10message = new SdtMessages_Message(remoteHandle, context);
		AV10message.setgxTv_SdtMessages_Message_Type( (byte)(0) );
		AV10message.setgxTv_SdtMessages_Message_Id( AV8Exception );
		AV10message.setgxTv_SdtMessages_Message_Description( httpContext.getMessage( com.quarovo.quarovo.zcommon.gxdomainexception.getDescription(httpContext,AV8Exception), "") );
		// Placeholders are filled in order: %1 with "QuaroVo.Custom.Evaluate", %2 with the
		// provider type description, %3 with the environment name.
		AV10message.setgxTv_SdtMessages_Message_Description( GXutil.strReplace( AV10message.getgxTv_SdtMessages_Message_Description(), "%1", AV16Pgmname) );
		AV10message.setgxTv_SdtMessages_Message_Description( GXutil.strReplace( AV10message.getgxTv_SdtMessages_Message_Description(), "%2", com.quarovo.quarovo.configuration.gxdomainprovidertype.getDescription(httpContext,AV13provider.getgxTv_SdtProvider_Type())) );
		GXt_char4 = "";
		GXv_char5[0] = GXt_char4;
		// The environment name comes back through a one-slot string holder and is used to fill %3.
		new com.quarovo.quarovo.zcommon.misc.environmentname(remoteHandle, context).execute( GXv_char5) ;
		GXt_char4 = GXv_char5[0];
		AV10message.setgxTv_SdtMessages_Message_Description( GXutil.strReplace( AV10message.getgxTv_SdtMessages_Message_Description(), "%3", GXt_char4) );
		AV11Messages.add(AV10message, 0);
		returnInSub = true;
		cleanup();
	}

	/**
	 * All three exits of privateExecute end here, and the results are stored in the holders before
	 * exitApplication runs.
	 */
	protected void cleanup( )
	{
		this.messagesOut[0] = AV11Messages;
		this.measureOut[0] = AV9Measure;
		CloseOpenCursors();
		exitApplication();
	}

	protected void CloseOpenCursors( )
	{
	}

	/**
	 * Creates a fresh empty measure and the holder arrays on each run; privateExecute depends on
	 * these, so initialize must run first.
	 */
	public void initialize( )
	{
		AV9Measure = new SdtMeasure(remoteHandle, context);
		AV8Exception = "";
		AV10message = new SdtMessages_Message(remoteHandle, context);
		GXt_SdtMeasure1 = new SdtMeasure(remoteHandle, context);
		GXv_objcol_SdtMessages_Message2 = new GXBaseCollection[1];
		GXv_SdtMeasure3 = new SdtMeasure[1];
		AV16Pgmname = "";
		GXt_char4 = "";
		GXv_char5 = new String[1] ;
		AV16Pgmname = "QuaroVo.Custom.Evaluate";
		Gx_err = (short)(0);
	}

	private short Gx_err;
	private String AV8Exception;
	private String AV16Pgmname;
	private String GXt_char4;
	private String[] GXv_char5;
	private boolean returnInSub;
	private GXBaseCollection<SdtMessages_Message>[] messagesOut;
	private SdtMeasure[] GXv_SdtMeasure3;
	private GXBaseCollection<SdtMessages_Message>[] GXv_objcol_SdtMessages_Message2;
	private SdtMeasure[] measureOut;
	private SdtModel AV12model ;
	private SdtProvider AV13provider ;
	private GXBaseCollection<SdtMessages_Message> AV11Messages ;
	private SdtMeasure AV9Measure ;
	private SdtMessages_Message AV10message ;
	private SdtMeasure GXt_SdtMeasure1 ;
	private IEntity inObjAV12model;
	private IEntity inObjAV13provider;
	private IPropertiesObject inPropertyObject;
	private List<IEntity> outObjAV11Messages;
	private IEntity outObjGXt_SdtMeasure1;
	private IPropertiesObject outPropertyObject;
}
