/*
 * Runs a prediction for a model and provider, either with an on-device procedure or a cloud
 * procedure depending on the runtime environment, and reduces the returned outputs to one output
 * plus a message list. Callers enter through execute(IPropertiesObject), which converts entities
 * to SDTs, or through execute or executeUdp with SDTs directly. Every path stores its arguments in
 * fields, calls initialize, then privateExecute. Results leave only through cleanup, which writes
 * the messages and chosen output into one-element arrays that serve as by-reference out
 * parameters. Two coded error cases insert a message at the front of the list and end the run
 * early.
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

public final  class predict extends GXProcedure implements IGxProcedure
{
	/**
	 * Working message list. privateExecute starts it as a new empty collection, and cleanup hands
	 * whatever it then holds to the caller's holder.
	 */
	private GXBaseCollection<SdtMessages_Message> messages;

	/**
	 * Reads the named properties dataInput, model, provider and Messages and converts them into
	 * SDTs, runs the procedure, then writes Messages and DataOutput back as entities. A missing
	 * input property leaves the default-constructed SDT in its place.
	 */
	public boolean execute(IPropertiesObject iobj)
	{
		SdtDataInput dataInput = new SdtDataInput();
		SdtModel model = new SdtModel();
		SdtProvider provider = new SdtProvider();
		// One-element arrays let the called execute replace the message list and the output object
		// in place.
		GXBaseCollection<SdtMessages_Message>[] Messages =  new GXBaseCollection[]{ new GXBaseCollection<SdtMessages_Message>()} ;
		SdtDataOutput[] DataOutput = new SdtDataOutput[]{ new SdtDataOutput()} ;

		IEntity entityData_dataInput = (IEntity)iobj.getProperty("dataInput");
		if (entityData_dataInput != null)
		{
			dataInput.entitytosdt(entityData_dataInput);
		}
		IEntity entityData_model = (IEntity)iobj.getProperty("model");
		if (entityData_model != null)
		{
			model.entitytosdt(entityData_model);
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
		execute(dataInput,model,provider,Messages,DataOutput);
		// Each message SDT becomes one genexus.common Messages.Message entity, keeping list order.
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
		// DataOutput is always set; if the output holder is null, it is an empty entity.
		IEntity entityData_DataOutput = AndroidContext.ApplicationContext.createEntity("quarovo.custom", "DataOutput", null);
		if (DataOutput[0] != null)
		{
			DataOutput[0].sdttoentity(entityData_DataOutput);
		}
		iobj.setProperty("DataOutput", entityData_DataOutput);
		return true;
	}

	public predict( int remoteHandle )
	{
		super( remoteHandle , new ModelContext(predict.class), "" );
	}

	public predict( int remoteHandle ,
					 ModelContext context )
	{
		super( remoteHandle , context, "" );
	}

	/**
	 * Function-style entry: it creates its own output holder and returns the chosen output, while
	 * messages still come back through aP3[0].
	 */
	public SdtDataOutput executeUdp( SdtDataInput dataInput ,
									 SdtModel MdlModel ,
									 SdtProvider MdlProvider ,
									 GXBaseCollection<SdtMessages_Message>[] aP3 )
	{
		this.dataInput = dataInput;
		this.MdlModel = MdlModel;
		this.MdlProvider = MdlProvider;
		this.messages = aP3[0];
		this.aP3 = aP3;
		this.aP4 = new SdtDataOutput[] {new SdtDataOutput() };
		initialize();
		privateExecute();
		return this.aP4[0] ;
	}

	public void execute( SdtDataInput dataInput ,
						 SdtModel MdlModel ,
						 SdtProvider MdlProvider ,
						 GXBaseCollection<SdtMessages_Message>[] aP3 ,
						 SdtDataOutput[] aP4 )
	{
		execute_int(dataInput, MdlModel, MdlProvider, aP3, aP4);
	}

	/**
	 * Arguments are bound to fields before initialize, because privateExecute reads its inputs
	 * only from fields and cleanup writes into aP3 and aP4.
	 */
	private void execute_int( SdtDataInput dataInput ,
							  SdtModel MdlModel ,
							  SdtProvider MdlProvider ,
							  GXBaseCollection<SdtMessages_Message>[] aP3 ,
							  SdtDataOutput[] aP4 )
	{
		this.dataInput = dataInput;
		this.MdlModel = MdlModel;
		this.MdlProvider = MdlProvider;
		this.messages = aP3[0];
		this.aP3 = aP3;
		this.aP4 = aP4;
		initialize();
		privateExecute();
	}

	private SdtDataOutput[] aP4;

	protected String programName;
	protected short err;
	protected SdtProvider MdlProvider;
	protected SdtDataInput dataInput;
	protected SdtModel MdlModel;
	protected GXBaseCollection<SdtMessages_Message> aP3[];

	protected SdtDataOutput dataOutput;
	protected String exceptionCode;
	protected SdtMessages_Message exceptionMessage;
	/**
	 * All candidate outputs from either inference path; after sorting, its first element becomes
	 * dataOutput.
	 */
	protected GXBaseCollection<SdtDataOutput> dataOutputs;
	/**
	 * Single-slot holders that pass messages and outputs by reference into the device procedure;
	 * initialize allocates them, so privateExecute fails without it.
	 */
	protected GXBaseCollection<SdtMessages_Message>[] Messages;
	protected GXBaseCollection<SdtDataOutput>[] tempDataOutputsArray;
	protected IEntity inModel;
	protected IEntity inProvider;
	protected IEntity inDataInput;
	protected IPropertiesObject inPropertyObject;
	protected List<IEntity> outMessages;
	protected List<IEntity> outDataOutputs;
	protected IPropertiesObject outPropertyObject;
	protected GXBaseCollection<SdtDataOutput> tempDataOutputs;
	protected String tempString;
	protected String tempStringArray[];
	protected boolean returnInSub;

	private void privateExecute( )
	{

		messages = new GXBaseCollection<SdtMessages_Message>(SdtMessages_Message.class, "Message", "GeneXus", remoteHandle);

		// An empty provider name stops the run before any inference. A type 1 message with code
		// GXAI6000, described through the exception domain, goes in at position 0, and cleanup
		// returns the blank output made in initialize.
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
		// Environment 2 runs the prediction on the device, otherwise it is dispatched to the cloud procedure
		if (new SdtRuntime(remoteHandle, context).getgxTv_SdtRuntime_Environment()==2)
		{
			// The device procedure fills Messages[0] and tempDataOutputsArray[0]; copying them
			// back afterwards picks up whatever objects it left there, including replaced
			// collections.
			tempDataOutputs = dataOutputs;
			Messages[0] = messages;
			tempDataOutputsArray[0] = tempDataOutputs;
			new com.quarovo.quarovo.custom.inference.device.predict(remoteHandle, context).execute( dataInput, MdlModel, MdlProvider, Messages, tempDataOutputsArray );
			messages = Messages[0];
			tempDataOutputs = tempDataOutputsArray[0];
			dataOutputs = tempDataOutputs;
		}
		else
		{
			tempDataOutputs = dataOutputs;
			// The cloud procedure takes positional properties: 0 is the data input, 1 the model, 2
			// the provider. A null SDT leaves its entity empty.
			inPropertyObject = AndroidContext.ApplicationContext.createPropertyObject();
			inDataInput = AndroidContext.ApplicationContext.createEntity("quarovo.custom", "DataInput", null);
			if (dataInput != null)
			{
				dataInput.sdttoentity(inDataInput);
			}
			inPropertyObject.setProperty("0", inDataInput);
			inModel = AndroidContext.ApplicationContext.createEntity("quarovo.custom", "Model", null);
			if (MdlModel != null)
			{
				MdlModel.sdttoentity(inModel);
			}
			inPropertyObject.setProperty("1", inModel);
			inProvider = AndroidContext.ApplicationContext.createEntity("quarovo.configuration", "Provider", null);
			if (MdlProvider != null)
			{
				MdlProvider.sdttoentity(inProvider);
			}
			inPropertyObject.setProperty("2", inProvider);
			Messages[0] = messages;
			tempDataOutputsArray[0] = tempDataOutputs;
			// The cloud predict is run by name and returns a property object whose property 1
			// holds messages and property 2 holds outputs.
			outPropertyObject = AndroidContext.ApplicationContext.runGxObjectFromProcedure("quarovo.custom.inference.cloud.predict", inPropertyObject);
			// Messages from before the call are replaced by the cloud's, not merged; if property 1
			// is missing, the list stays empty.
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
			// Outputs are rebuilt the same way from property 2; if it is missing, dataOutputs ends
			// up empty.
			tempDataOutputs = new GXBaseCollection<SdtDataOutput>();
			outDataOutputs = ( List<IEntity>)outPropertyObject.getProperty("2");
			if (outDataOutputs != null)
			{
				for (IEntity entityItem_outDataOutputs : outDataOutputs)
				{
					SdtDataOutput sdtItem_outDataOutputs = new SdtDataOutput();
					sdtItem_outDataOutputs.entitytosdt(entityItem_outDataOutputs);
					tempDataOutputs.add(sdtItem_outDataOutputs);
				}
			}
			dataOutputs = tempDataOutputs;
		}
		// The sort on Confidence decides which output the caller gets, because only element 0 is
		// kept below.
		dataOutputs.sort("[Confidence]");
		// GXAI6001 applies only when inference produced nothing: no outputs and no messages. Its
		// template's %1, %2 and %3 are filled with the program name, the provider type description
		// and the environment name, so %1 becomes QuaroVo.Custom.Predict.
		if ( (dataOutputs.size() == 0) && (messages.size() == 0) )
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
			// environmentname returns its result through the one-element tempStringArray, which is
			// read back right after the call.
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
		// With outputs, only the first after sorting is kept. With none but some messages,
		// dataOutput stays the blank object from initialize.
		if ( dataOutputs.size() > 0 )
		{
			dataOutput = dataOutputs.elementAt(0);
		}
		cleanup();
	}


	/**
	 * Single exit for every path: it publishes messages and dataOutput to the caller's holders
	 * before exitApplication, so anything assigned after this call does not reach the caller.
	 */
	protected void cleanup( )
	{
		this.aP3[0] = messages;
		this.aP4[0] = dataOutput;
		CloseOpenCursors();
		exitApplication();
	}

	protected void CloseOpenCursors( )
	{
	}

	/**
	 * Must run before privateExecute. It allocates the holders and collections that privateExecute
	 * writes into, resets the exception fields from any earlier run, and sets the programName used
	 * in the GXAI6001 text.
	 */
	public void initialize( )
	{
		dataOutput = new SdtDataOutput(remoteHandle, context);
		exceptionCode = "";
		exceptionMessage = new SdtMessages_Message(remoteHandle, context);
		dataOutputs = new GXBaseCollection<SdtDataOutput>(com.quarovo.quarovo.custom.SdtDataOutput.class, "DataOutput", "QuaroVo", remoteHandle);
		tempDataOutputs = new GXBaseCollection<SdtDataOutput>(com.quarovo.quarovo.custom.SdtDataOutput.class, "DataOutput", "QuaroVo", remoteHandle);
		Messages = new GXBaseCollection[1];
		tempDataOutputsArray = new GXBaseCollection[1];
		programName = "";
		tempString = "";
		tempStringArray = new String[1];
		programName = "QuaroVo.Custom.Predict";
		err = (short)(0);
	}

}
