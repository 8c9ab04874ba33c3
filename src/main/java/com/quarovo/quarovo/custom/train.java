/*
 * Trains a model from a definition and provider, either with an on-device procedure or a cloud
 * procedure depending on the runtime environment, and returns the resulting model with a message
 * list. execute(IPropertiesObject) converts entities to SDTs, while execute and executeUdp take
 * SDTs directly. Each entry stores its arguments in fields, calls initialize, then privateExecute.
 * Results leave only through cleanup, which writes into one-element arrays acting as out
 * parameters. An empty provider name, or an empty model Id with no messages, ends the run with a
 * coded message at the front of the list.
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
import com.quarovo.quarovo.configuration.gxdomainprovidertype;
import com.quarovo.quarovo.zcommon.gxdomainexception;
import com.quarovo.quarovo.zcommon.misc.environmentname;
import com.genexuscore.genexus.common.SdtRuntime;

import java.util.LinkedList;
import java.util.List;

public final  class train extends GXProcedure implements IGxProcedure
{
	private GXBaseCollection<SdtMessages_Message> messages;

	/**
	 * Reads the properties definition, provider and Messages, runs training, and writes back
	 * Messages and model as entities. An absent input leaves the default-constructed SDT.
	 */
	public boolean execute(IPropertiesObject iobj)
	{
		SdtDefinition Definition = new SdtDefinition();
		SdtProvider provider = new SdtProvider();
		GXBaseCollection<SdtMessages_Message>[] Messages =  new GXBaseCollection[]{ new GXBaseCollection<SdtMessages_Message>()} ;
		// Model holder whose slot 0 the called execute replaces with the trained model.
		SdtModel[] Model = new SdtModel[]{ new SdtModel()} ;

		IEntity entityData_definition = (IEntity)iobj.getProperty("definition");
		if (entityData_definition != null)
		{
			Definition.entitytosdt(entityData_definition);
		}
		IEntity entityData_provider = (IEntity)iobj.getProperty("provider");
		if (entityData_provider != null)
		{
			provider.entitytosdt(entityData_provider);
		}
		List<IEntity> entityCollectionData_Messages = ( List<IEntity>)iobj.getProperty("Messages");
		if (entityCollectionData_Messages != null)
		{
			for (IEntity entityItem : entityCollectionData_Messages)
			{
				SdtMessages_Message sdtItem = new SdtMessages_Message();
				sdtItem.entitytosdt(entityItem);
				Messages[0].add(sdtItem);
			}
		}
		execute(Definition,provider,Messages,Model);
		List<IEntity> entityCollectionMessages = new LinkedList<IEntity>();
		if (Messages[0] != null)
		{
			for (int idx = 0; idx < Messages[0].size(); idx++)
			{
				SdtMessages_Message message = Messages[0].elementAt(idx);
				IEntity messageEntity = AndroidContext.ApplicationContext.createEntity("genexus.common", "Messages.Message", null);
				message.sdttoentity(messageEntity);
				entityCollectionMessages.add(messageEntity);
			}
		}
		iobj.setProperty("Messages", entityCollectionMessages);
		// The model property is always set; a null result gives an empty Model entity.
		IEntity entityData_model = AndroidContext.ApplicationContext.createEntity("quarovo.custom", "Model", null);
		if (Model[0] != null)
		{
			Model[0].sdttoentity(entityData_model);
		}
		iobj.setProperty("model", entityData_model);
		return true;
	}

	public train( int remoteHandle )
	{
		super( remoteHandle , new ModelContext(train.class), "" );
	}

	public train( int remoteHandle ,
				   ModelContext context )
	{
		super( remoteHandle , context, "" );
	}

	/**
	 * Returns the trained model from a holder it creates itself; messages still come back through
	 * aP2[0].
	 */
	public SdtModel executeUdp( SdtDefinition Definition ,
								SdtProvider MdlProvider ,
								GXBaseCollection<SdtMessages_Message>[] aP2 )
	{
		this.Definition = Definition;
		this.MdlProvider = MdlProvider;
		this.messages = aP2[0];
		this.aP2 = aP2;
		this.aP3 = new SdtModel[] {new SdtModel() };
		initialize();
		privateExecute();
		return this.aP3[0] ;
	}

	public void execute( SdtDefinition Definition ,
						 SdtProvider MdlProvider ,
						 GXBaseCollection<SdtMessages_Message>[] aP2 ,
						 SdtModel[] aP3 )
	{
		execute_int(Definition, MdlProvider, aP2, aP3);
	}

	/**
	 * Binding the arguments to fields first matters, because privateExecute reads only fields and
	 * cleanup writes into aP2 and aP3.
	 */
	private void execute_int( SdtDefinition Definition ,
							  SdtProvider MdlProvider ,
							  GXBaseCollection<SdtMessages_Message>[] aP2 ,
							  SdtModel[] aP3 )
	{
		this.Definition = Definition;
		this.MdlProvider = MdlProvider;
		this.messages = aP2[0];
		this.aP2 = aP2;
		this.aP3 = aP3;
		initialize();
		privateExecute();
	}

	private SdtModel[] aP3;

	protected String programName;
	protected short err;
	protected SdtDefinition Definition;
	protected SdtProvider MdlProvider;
	protected GXBaseCollection<SdtMessages_Message> aP2[];

	/**
	 * Result model. It starts blank from initialize, so an empty Id afterwards means no inference
	 * path filled it.
	 */
	protected SdtModel model;
	protected String exceptionCode;
	protected SdtMessages_Message exceptionMessage;
	protected GXBaseCollection<SdtMessages_Message>[] Messages;
	protected SdtModel[] tempModelArray;
	protected IEntity inProvider;
	protected IEntity inDefinition;
	protected IPropertiesObject inPropertyObject;
	protected List<IEntity> outMessages;
	protected IEntity outModel;
	protected IPropertiesObject outPropertyObject;
	protected SdtModel tempModel;
	protected String tempString;
	protected String tempStringArray[];
	protected boolean returnInSub;

	private void privateExecute( )
	{

		messages = new GXBaseCollection<SdtMessages_Message>(SdtMessages_Message.class, "Message", "GeneXus", remoteHandle);

		// An empty provider name ends the run before training: a type 1 GXAI6000 message goes in
		// at position 0, and the blank model is returned.
		if ( GXutil.strcmp("", MdlProvider.getgxTv_SdtProvider_Name()) == 0 )
		{
			exceptionCode = "GXAI6000";
			exceptionMessage = new SdtMessages_Message(remoteHandle, context);
			exceptionMessage.setgxTv_SdtMessages_Message_Type( (byte)(1) );
			exceptionMessage.setgxTv_SdtMessages_Message_Id( exceptionCode );
			exceptionMessage.setgxTv_SdtMessages_Message_Description( httpContext.getMessage( gxdomainexception.getDescription(httpContext,exceptionCode), "") );
			messages.add(exceptionMessage, 0);
			returnInSub = true;
			if (true) 
			{
				cleanup();
				return;
			}
		}
		// Environment 2 trains on the device, otherwise training is dispatched to the cloud procedure
		if (new SdtRuntime(remoteHandle, context).getgxTv_SdtRuntime_Environment()==2)
		{
			// The device train procedure fills Messages[0] and tempModelArray[0], and both are
			// copied back so that replaced objects are picked up.
			tempModel = model;
			Messages[0] = messages;
			tempModelArray[0] = tempModel;
			new com.quarovo.quarovo.custom.inference.device.train(remoteHandle, context).execute( Definition, MdlProvider, Messages, tempModelArray );
			messages = Messages[0];
			tempModel = tempModelArray[0];
			model = tempModel;
		}
		else
		{
			tempModel = model;
			// Cloud train takes property 0 as the definition and property 1 as the provider; null
			// SDTs leave empty entities.
			inPropertyObject = AndroidContext.ApplicationContext.createPropertyObject();
			inDefinition = AndroidContext.ApplicationContext.createEntity("quarovo.custom", "Definition", null);
			if (Definition != null)
			{
				Definition.sdttoentity(inDefinition);
			}
			inPropertyObject.setProperty("0", inDefinition);
			inProvider = AndroidContext.ApplicationContext.createEntity("quarovo.configuration", "Provider", null);
			if (MdlProvider != null)
			{
				MdlProvider.sdttoentity(inProvider);
			}
			inPropertyObject.setProperty("1", inProvider);
			Messages[0] = messages;
			tempModelArray[0] = tempModel;
			// The returned object's property 1 holds messages and property 2 the model. Earlier
			// messages are replaced, not merged.
			outPropertyObject = AndroidContext.ApplicationContext.runGxObjectFromProcedure("quarovo.custom.inference.cloud.train", inPropertyObject);
			messages = new GXBaseCollection<SdtMessages_Message>();
			outMessages = ( List<IEntity>)outPropertyObject.getProperty("1");
			if (outMessages != null)
			{
				for (IEntity entityItem_outMessages : outMessages)
				{
					SdtMessages_Message sdtItem_outMessages = new SdtMessages_Message();
					sdtItem_outMessages.entitytosdt(entityItem_outMessages);
					messages.add(sdtItem_outMessages);
				}
			}
			// A returned model entity is loaded into tempModel, which normally is the blank model
			// from initialize; the null check creates one if needed. Without the entity, model
			// stays blank and its Id stays empty.
			outModel = ( IEntity)outPropertyObject.getProperty("2");
			if (outModel != null)
			{
				if (tempModel == null)
				{
					tempModel = new SdtModel(remoteHandle, context);
				}
				tempModel.entitytosdt(outModel);
			}
			model = tempModel;
		}
		// Success is judged by a non-empty model Id. An empty Id with no messages yields GXAI6001,
		// whose %1, %2 and %3 become QuaroVo.Custom.Train, the provider type description and the
		// environment name. An empty Id with messages is returned as is.
		if ( (GXutil.strcmp("", model.getgxTv_SdtModel_Id()) == 0) && (messages.size() == 0) )
		{
			exceptionCode = "GXAI6001";
			exceptionMessage = new SdtMessages_Message(remoteHandle, context);
			exceptionMessage.setgxTv_SdtMessages_Message_Type( (byte)(0) );
			exceptionMessage.setgxTv_SdtMessages_Message_Id( exceptionCode );
			exceptionMessage.setgxTv_SdtMessages_Message_Description( httpContext.getMessage( gxdomainexception.getDescription(httpContext,exceptionCode), "") );
			exceptionMessage.setgxTv_SdtMessages_Message_Description( GXutil.strReplace( exceptionMessage.getgxTv_SdtMessages_Message_Description(), "%1", programName) );
			exceptionMessage.setgxTv_SdtMessages_Message_Description( GXutil.strReplace( exceptionMessage.getgxTv_SdtMessages_Message_Description(), "%2", gxdomainprovidertype.getDescription(httpContext,MdlProvider.getgxTv_SdtProvider_Type())) );
			tempString = "";
			tempStringArray[0] = tempString;
			// environmentname hands back its result through the single slot of tempStringArray.
			new environmentname(remoteHandle, context).execute( tempStringArray );
			tempString = tempStringArray[0];
			exceptionMessage.setgxTv_SdtMessages_Message_Description( GXutil.strReplace( exceptionMessage.getgxTv_SdtMessages_Message_Description(), "%3", tempString) );
			messages.add(exceptionMessage, 0);
			returnInSub = true;
			if (true) 
			{
				cleanup();
				return;
			}
		}
		cleanup();
	}


	/**
	 * Single exit for every path: it publishes messages and model to the caller's holders, then
	 * calls exitApplication.
	 */
	protected void cleanup( )
	{
		this.aP2[0] = messages;
		this.aP3[0] = model;
		CloseOpenCursors();
		exitApplication();
	}

	protected void CloseOpenCursors( )
	{
	}

	/**
	 * Must run before privateExecute. It allocates the holders privateExecute writes into, gives
	 * model and tempModel blank instances with empty Ids, and sets programName for the GXAI6001
	 * text.
	 */
	public void initialize( )
	{
		model = new SdtModel(remoteHandle, context);
		exceptionCode = "";
		exceptionMessage = new SdtMessages_Message(remoteHandle, context);
		tempModel = new SdtModel(remoteHandle, context);
		Messages = new GXBaseCollection[1];
		tempModelArray = new SdtModel[1];
		programName = "";
		tempString = "";
		tempStringArray = new String[1];
		programName = "QuaroVo.Custom.Train";
		err = (short)(0);
	}

}
