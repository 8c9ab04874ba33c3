/*
 * Deploys a model through one of two back ends and reports the outcome as a message list plus a
 * success flag. Callers enter through the property-object execute, the typed execute or
 * executeUdp. Each one stores its arguments in fields, runs initialize and then privateExecute.
 * privateExecute rejects an empty provider name, sends the call to the device or cloud deploy
 * procedure depending on the runtime environment value, and rewrites a lone "Empty" reply into a
 * formatted message. It ends in cleanup, which copies the results into the caller's holder arrays.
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

public final  class deploy extends GXProcedure implements IGxProcedure
{
   public deploy( int remoteHandle )
   {
		super( remoteHandle , new ModelContext(deploy.class ), "" );
   }

   public deploy( int remoteHandle ,
                  ModelContext context )
   {
      super( remoteHandle , context, "");
   }

	/**
	 * Property-object entry point: it converts the "model", "provider" and "Messages" properties
	 * into SDTs, and an absent property leaves the fresh empty SDT or an empty list. It then runs
	 * the typed execute and writes "Messages" back as a new entity list and "Success" as the
	 * trimmed string from booltostr. It returns true whatever the deploy outcome, so the result
	 * travels only in the properties.
	 */
	public boolean execute( IPropertiesObject entityProcedureParms )
	{
		SdtModel model = new SdtModel();
		SdtProvider provider = new SdtProvider();
		// One-slot arrays act as in/out holders: cleanup stores the final collection and flag into
		// slot 0, and this method reads them from there after execute returns.
		GXBaseCollection<SdtMessages_Message>[] Messages = new GXBaseCollection[ ]{new GXBaseCollection<SdtMessages_Message>()};
		boolean[] Success = new boolean[]{false};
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
		execute(model, provider, Messages, Success);
		List<IEntity> MessagesGXEntityParm = new LinkedList();
		if( Messages[0] != null )
		{
			for(int i=0; i<Messages[0].size(); i++)
			{
				SdtMessages_Message sdtBase = Messages[0].elementAt(i);
				// Each message is rebuilt as a fresh "Messages.Message" entity in
				// "genexus.common", so the property again holds entities, matching how "Messages"
				// was read on entry.
				IEntity entity = AndroidContext.ApplicationContext.createEntity("genexus.common", "Messages.Message", null);
				sdtBase.sdttoentity(entity);
				MessagesGXEntityParm.add(entity);
			}
		}
		entityProcedureParms.setProperty("Messages", MessagesGXEntityParm);
		entityProcedureParms.setProperty("Success", GXutil.trim(GXutil.booltostr(Success[0])));
		return true;
	}
	/**
	 * Typed entry that returns the success flag directly. It allocates its own success holder,
	 * while the messages still come back to the caller through aP2[0] via cleanup.
	 */
	public boolean executeUdp( SdtModel aP0 ,
							SdtProvider aP1 ,
							GXBaseCollection<SdtMessages_Message>[] aP2 )
	{
		this.AV11model = aP0;
		this.AV12provider = aP1;
		this.AV10Messages = aP2[0];
		this.messagesOut = aP2;
		this.successOut = new boolean[] {false} ;
		initialize();
		privateExecute();
		return successOut[0] ;
	}

	public void execute( SdtModel aP0 ,
						 SdtProvider aP1 ,
						 GXBaseCollection<SdtMessages_Message>[] aP2 ,
						 boolean[] aP3 )
	{
		execute_int(aP0, aP1, aP2, aP3);
	}

	/**
	 * Stores the arguments and the caller's holder arrays before initialize, because
	 * privateExecute reads these fields and cleanup writes into these same arrays.
	 */
	private void execute_int( SdtModel aP0 ,
						SdtProvider aP1 ,
						GXBaseCollection<SdtMessages_Message>[] aP2 ,
						boolean[] aP3 )
	{
		deploy.this.AV11model = aP0;
		deploy.this.AV12provider = aP1;
		deploy.this.AV10Messages = aP2[0];
		this.messagesOut = aP2;
		this.successOut = aP3;
		initialize();
		privateExecute();
	}

	private void privateExecute( )
	{
		// Starts a new collection, so messages the caller passed in are not part of the output;
		// only messages produced here or by the back end are returned.
		AV10Messages = new GXBaseCollection<SdtMessages_Message>(SdtMessages_Message.class, "Message", "GeneXus", remoteHandle);

		// An empty provider name stops the run early with a type 1 message whose id is "GXAI6000"
		// and whose description is looked up through gxdomainexception. No back end runs on this
		// path, and AV13Success is not set here, so it stays false on a fresh instance.
		if ( GXutil.strcmp("", AV12provider.getgxTv_SdtProvider_Name()) == 0 )
		{
			AV8Exception = "GXAI6000";
			AV9message = new SdtMessages_Message(remoteHandle, context);
			AV9message.setgxTv_SdtMessages_Message_Type( (byte)(1) );
			AV9message.setgxTv_SdtMessages_Message_Id( AV8Exception );
			AV9message.setgxTv_SdtMessages_Message_Description( httpContext.getMessage( com.quarovo.quarovo.zcommon.gxdomainexception.getDescription(httpContext,AV8Exception), "") );
			AV10Messages.add(AV9message, 0);
			returnInSub = true;
			cleanup();
			return;
		}
		// A runtime environment value of 2 calls the device deploy procedure in-process. Any other
		// value packs the inputs into a property object and runs the cloud deploy object by name.
		if ( new com.genexuscore.genexus.common.SdtRuntime(remoteHandle, context).getgxTv_SdtRuntime_Environment( ) == 2 )
		{
			GXt_boolean1 = AV13Success;
			// The holder arrays come from initialize, so initialize must run before
			// privateExecute; after the call the results are copied back out of slot 0.
			GXv_objcol_SdtMessages_Message2[0] = AV10Messages;
			GXv_boolean3[0] = GXt_boolean1;
			new com.quarovo.quarovo.custom.inference.device.deploy(remoteHandle, context).execute( AV11model, AV12provider, GXv_objcol_SdtMessages_Message2, GXv_boolean3) ;
			AV10Messages = GXv_objcol_SdtMessages_Message2[0];
			GXt_boolean1 = GXv_boolean3[0];
			AV13Success = GXt_boolean1;
		}
		else
		{
			GXt_boolean1 = AV13Success;
			// Inputs use positional keys: "0" carries the model entity and "1" the provider
			// entity. A null SDT still sends an empty entity of the right type.
			inPropertyObject = AndroidContext.ApplicationContext.createPropertyObject();
			inObjAV11model = AndroidContext.ApplicationContext.createEntity("quarovo.custom", "Model", null);
			if ( AV11model != null )
			{
				SdtModel tmpObj = AV11model;
				tmpObj.sdttoentity(inObjAV11model);
			}
			inPropertyObject.setProperty("0", inObjAV11model);
			inObjAV12provider = AndroidContext.ApplicationContext.createEntity("quarovo.configuration", "Provider", null);
			if ( AV12provider != null )
			{
				SdtProvider tmpObj = AV12provider;
				tmpObj.sdttoentity(inObjAV12provider);
			}
			inPropertyObject.setProperty("1", inObjAV12provider);
			GXv_objcol_SdtMessages_Message2[0] = AV10Messages;
			GXv_boolean3[0] = GXt_boolean1;
			// Results are read by key from the returned object: "1" as the message entity list and
			// "2" as a string that GXutil.boolval turns into the success flag.
			outPropertyObject = AndroidContext.ApplicationContext.runGxObjectFromProcedure("quarovo.custom.inference.cloud.deploy", inPropertyObject);
			// A missing "1" list leaves the messages empty rather than null.
			AV10Messages = new GXBaseCollection<SdtMessages_Message>();
			SdtMessages_Message MessagesObj;
			outObjAV10Messages = (List<IEntity>)outPropertyObject.getProperty("1");
			if ( outObjAV10Messages != null )
			{
				for(IEntity entity:outObjAV10Messages)
				{
					MessagesObj = new SdtMessages_Message();
					MessagesObj.entitytosdt(entity);
					AV10Messages.add(MessagesObj);
				}
			}
			GXt_boolean1 = GXutil.boolval(outPropertyObject.optStringProperty("2"));
			AV13Success = GXt_boolean1;
		}
		// A reply of exactly one message with id "Empty" is replaced by a type 0 "GXAI6001"
		// message with its placeholders filled. Two messages, or one message with another id, pass
		// through unchanged. For example, [Empty] becomes [GXAI6001], while [Empty, X] is returned
		// as is.
		if ( ( AV10Messages.size() == 1 ) && ( GXutil.strcmp(AV10Messages.elementAt(0).getgxTv_SdtMessages_Message_Id(), "Empty") == 0 ) )
		{
			AV10Messages.clear();
			AV8Exception = "GXAI6001";
			AV9message = new SdtMessages_Message(remoteHandle, context);
			AV9message.setgxTv_SdtMessages_Message_Type( (byte)(0) );
			AV9message.setgxTv_SdtMessages_Message_Id( AV8Exception );
			AV9message.setgxTv_SdtMessages_Message_Description( httpContext.getMessage( com.quarovo.quarovo.zcommon.gxdomainexception.getDescription(httpContext,AV8Exception), "") );
			// Placeholders are filled in order: %1 with the program name, %2 with the provider
			// type description, %3 with the environment name. For example, "%1" in the text
			// becomes "QuaroVo.Custom.Deploy".
			AV9message.setgxTv_SdtMessages_Message_Description( GXutil.strReplace( AV9message.getgxTv_SdtMessages_Message_Description(), "%1", AV16Pgmname) );
			AV9message.setgxTv_SdtMessages_Message_Description( GXutil.strReplace( AV9message.getgxTv_SdtMessages_Message_Description(), "%2", com.quarovo.quarovo.configuration.gxdomainprovidertype.getDescription(httpContext,AV12provider.getgxTv_SdtProvider_Type())) );
			GXt_char4 = "";
			GXv_char5[0] = GXt_char4;
			// Fetches the environment name through a one-slot string holder, the same in/out
			// pattern used for the deploy call.
			new com.quarovo.quarovo.zcommon.misc.environmentname(remoteHandle, context).execute( GXv_char5) ;
			GXt_char4 = GXv_char5[0];
			AV9message.setgxTv_SdtMessages_Message_Description( GXutil.strReplace( AV9message.getgxTv_SdtMessages_Message_Description(), "%3", GXt_char4) );
			AV10Messages.add(AV9message, 0);
			returnInSub = true;
			cleanup();
			return;
		}
		cleanup();
	}

	/**
	 * Each of the three exits of privateExecute ends here. The results are written into the
	 * caller's holder arrays before exitApplication runs.
	 */
	protected void cleanup( )
	{
		this.messagesOut[0] = AV10Messages;
		this.successOut[0] = AV13Success;
		CloseOpenCursors();
		exitApplication();
	}

	protected void CloseOpenCursors( )
	{
	}

	/**
	 * Resets the per-run working fields and allocates the holder arrays used by the device deploy
	 * and environment-name calls; AV13Success is not reset here.
	 */
	public void initialize( )
	{
		AV8Exception = "";
		AV9message = new SdtMessages_Message(remoteHandle, context);
		GXv_objcol_SdtMessages_Message2 = new GXBaseCollection[1];
		GXv_boolean3 = new boolean[1];
		AV16Pgmname = "";
		GXt_char4 = "";
		GXv_char5 = new String[1] ;
		AV16Pgmname = "QuaroVo.Custom.Deploy";
		Gx_err = (short)(0);
	}

	private short Gx_err;
	private String AV8Exception;
	private String AV16Pgmname;
	private String GXt_char4;
	private String[] GXv_char5;
	private boolean returnInSub;
	private boolean AV13Success;
	private boolean GXt_boolean1;
	private boolean[] GXv_boolean3;
	private boolean[] successOut;
	private GXBaseCollection<SdtMessages_Message>[] messagesOut;
	private GXBaseCollection<SdtMessages_Message>[] GXv_objcol_SdtMessages_Message2;
	private SdtModel AV11model ;
	private SdtProvider AV12provider ;
	private GXBaseCollection<SdtMessages_Message> AV10Messages ;
	private SdtMessages_Message AV9message ;
	private IEntity inObjAV11model;
	private IEntity inObjAV12provider;
	private IPropertiesObject inPropertyObject;
	private List<IEntity> outObjAV10Messages;
	private IPropertiesObject outPropertyObject;
}
