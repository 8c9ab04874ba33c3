/*
 * Reads text regions from an image, given a language and an inference provider, by running either
 * the on-device or the cloud OCR procedure and returning the regions together with a message list.
 * Property-bag callers enter through execute(IPropertiesObject), which turns entities into typed
 * objects. Typed callers use execute or executeUdp. Every path stores its arguments in fields,
 * calls initialize and then privateExecute. privateExecute validates the provider, runs one
 * inference path, adds an error message when nothing came back, and finishes in cleanup, which
 * writes the messages and regions into the caller's one-element holder arrays. The fields hold
 * state for a single run and each call overwrites them.
 */
package com.quarovo.quarovo.image;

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
import com.quarovo.quarovo.configuration.gxdomainprovidertype;
import com.quarovo.quarovo.zcommon.gxdomainexception;
import com.quarovo.quarovo.zcommon.misc.environmentname;
import com.genexuscore.genexus.common.SdtRuntime;

import java.util.LinkedList;
import java.util.List;

public final class detectscene extends GXProcedure implements IGxProcedure {

	/**
	 * Adapts a property bag to the typed execute. It reads "image", "provider" and "Messages",
	 * runs the procedure, then replaces "Messages" and sets "OutputLabels" with entity lists. It
	 * returns true whatever happened, so failures appear only as messages.
	 */
	public boolean execute(IPropertiesObject props)
	{
		SdtProvider providerParm = new SdtProvider();
		// The one-element arrays serve as in/out holders. cleanup swaps in the final collections,
		// so results are read from messagesParm[0] and outputLabelsParm[0] after the call.
		GXBaseCollection[] messagesParm = {new GXBaseCollection<>()};
		GXBaseCollection[] outputLabelsParm = {new GXBaseCollection<>()};
		String imageParm = props.optStringProperty("image");
		IEntity providerEntity = (IEntity) props.getProperty("provider");
		// When the bag has no "provider" entity, the default SdtProvider built above is passed on
		// unchanged.
		if (providerEntity != null) {
			providerParm.entitytosdt(providerEntity);
		}
		List inMessages = (List) props.getProperty("Messages");
		if (inMessages != null) {
			for (IEntity it : (List<IEntity>) inMessages) {
				SdtMessages_Message msg = new SdtMessages_Message();
				msg.entitytosdt(it);
				messagesParm[0].add(msg);
			}
		}
		execute(imageParm, providerParm, messagesParm, outputLabelsParm);
		// Messages go back as "genexus.common" "Messages.Message" entities, the same shape that
		// was accepted under "Messages".
		LinkedList outMessagesList = new LinkedList<>();
		if (messagesParm[0] != null) {
			for (int i = 0; i < messagesParm[0].size(); i++) {
				SdtMessages_Message msg = (SdtMessages_Message) messagesParm[0].elementAt(i);
				IEntity entity = AndroidContext.ApplicationContext.createEntity("genexus.common", "Messages.Message", null);
				msg.sdttoentity(entity);
				outMessagesList.add(entity);
			}
		}
		props.setProperty("Messages", outMessagesList);
		// Labels become "quarovo" "OutputLabel" entities. An empty list is still set when no label
		// was produced.
		LinkedList outLabelsList = new LinkedList<>();
		if (outputLabelsParm[0] != null) {
			for (int i = 0; i < outputLabelsParm[0].size(); i++) {
				SdtOutputLabel label = (SdtOutputLabel) outputLabelsParm[0].elementAt(i);
				IEntity entity = AndroidContext.ApplicationContext.createEntity("quarovo", "OutputLabel", null);
				label.sdttoentity(entity);
				outLabelsList.add(entity);
			}
		}
		props.setProperty("OutputLabels", outLabelsList);
		return true;
	}

	public detectscene(int remoteHandle)
	{
		super(remoteHandle, new ModelContext(detectscene.class),"");
	}

	public detectscene( int remoteHandle ,
                       ModelContext context )
	{
		super( remoteHandle , context, "");
	}

	/**
	 * A function-style entry point. It creates its own label holder and returns what cleanup
	 * stored there, while messages still come back through aP2[0].
	 */
	public GXBaseCollection<SdtOutputLabel> executeUdp( String aP0 ,
                                                        SdtProvider aP1 ,
                                                        GXBaseCollection<SdtMessages_Message>[] aP2 )
	{
		image = aP0;
		provider = aP1;
		messages = aP2[0];
		this.aP2 = aP2;
		this.aP3 = new GXBaseCollection[] {new GXBaseCollection<>()};
		initialize();
		privateExecute();
		return this.aP3[0];
	}

	public void execute( String aP0 ,
                         SdtProvider aP1 ,
                         GXBaseCollection<SdtMessages_Message>[] aP2 ,
                         GXBaseCollection<SdtOutputLabel>[] aP3 )
	{
		execute_int(aP0, aP1, aP2, aP3);
	}

	/**
	 * The holders aP2 and aP3 are kept in fields so cleanup can write results into them.
	 * initialize has to run before privateExecute, since it creates the collections and arrays
	 * privateExecute uses.
	 */
	private void execute_int( String aP0 ,
                              SdtProvider aP1 ,
                              GXBaseCollection<SdtMessages_Message>[] aP2 ,
                              GXBaseCollection<SdtOutputLabel>[] aP3 )
	{
		image = aP0;
		provider = aP1;
		messages = aP2[0];
		this.aP2 = aP2;
		this.aP3 = aP3;
		initialize();
		privateExecute();
	}

	private void privateExecute( )
	{
		// Replaces the incoming messages with an empty collection, so the caller receives only
		// messages produced by this run.
		messages = new GXBaseCollection<>(SdtMessages_Message.class, "Message", "GeneXus", remoteHandle);
		// An empty provider name ends the run before inference. A GXAI6000 message of type 1 is
		// placed first, and cleanup returns it with the empty label collection from initialize.
		if ( GXutil.strcmp("", provider.getgxTv_SdtProvider_Name()) == 0 )
		{
			exceptionId = "GXAI6000";
			exceptionMessage = new SdtMessages_Message(remoteHandle, context);
			exceptionMessage.setgxTv_SdtMessages_Message_Type((byte)1);
			exceptionMessage.setgxTv_SdtMessages_Message_Id( exceptionId );
			exceptionMessage.setgxTv_SdtMessages_Message_Description( httpContext.getMessage( gxdomainexception.getDescription(httpContext,exceptionId), "") );
			messages.add(exceptionMessage, 0);
			returnInSub = true;
			cleanup();
			return;
		}
		// An environment value of 2 selects the device procedure. Any other value sends the work
		// to the cloud procedure, which is called by name.
		if ( new SdtRuntime(remoteHandle, context).getgxTv_SdtRuntime_Environment() == 2 )
		{
			/* Run the inference on the device */
			tempOutputLabels = outputLabels;
			messagesArray[0] = messages;
			outputLabelsArray[0] = tempOutputLabels;
			// The device procedure may replace the contents of both holders, so messages and
			// labels are read back from the arrays after it returns.
			new com.quarovo.quarovo.image.inference.device.detectscene(remoteHandle, context).execute( image, provider, messagesArray, outputLabelsArray);
			messages = messagesArray[0];
			tempOutputLabels = outputLabelsArray[0];
			outputLabels = tempOutputLabels;
		}
		else
		{
			/* Run the inference in the cloud */
			tempOutputLabels = outputLabels;
			// The cloud call uses positional keys: "0" holds the trimmed image and "1" the
			// provider entity. The returned bag holds messages under "1" and labels under "2".
			inProperties = AndroidContext.ApplicationContext.createPropertyObject();
			inProperties.setProperty("0", GXutil.trim( image));
			inProvider = AndroidContext.ApplicationContext.createEntity("quarovo.configuration", "Provider",null);
			if (provider != null) {
				provider.sdttoentity(inProvider);
			}
			inProperties.setProperty("1", inProvider);
			messagesArray[0] = messages;
			outputLabelsArray[0] = tempOutputLabels;
			outProperties = AndroidContext.ApplicationContext.runGxObjectFromProcedure("quarovo.image.inference.cloud.detectscene", inProperties  );
			// Both collections are rebuilt from the returned entities. A missing list leaves its
			// collection empty.
			messages  = new GXBaseCollection<>();
			outMessages = (java.util.List) outProperties.getProperty("1");
			if (outMessages != null) {
				for (IEntity it : outMessages) {
					SdtMessages_Message msg = new SdtMessages_Message();
					msg.entitytosdt(it);
					messages.add(msg);
				}
			}
			tempOutputLabels  = new GXBaseCollection<>();
			outOutputLabels = (java.util.List) outProperties.getProperty("2");
			if (outOutputLabels != null) {
				for (IEntity it : outOutputLabels) {
					SdtOutputLabel label = new SdtOutputLabel();
					label.entitytosdt(it);
					tempOutputLabels.add(label);
				}
			}
			outputLabels = tempOutputLabels;
		}
		// When there are no labels and no messages, a GXAI6001 message of type 0 is built. Its
		// description has %1 replaced by "QuaroVo.Image.DetectScene", %2 by the provider type's
		// description, and %3 by the environment name.
		if ( (outputLabels.size()==0) && (messages.size()==0) )
		{
			exceptionId = "GXAI6001";
			exceptionMessage = new SdtMessages_Message(remoteHandle, context);
			exceptionMessage.setgxTv_SdtMessages_Message_Type((byte)0);
			exceptionMessage.setgxTv_SdtMessages_Message_Id( exceptionId );
			exceptionMessage.setgxTv_SdtMessages_Message_Description( httpContext.getMessage( gxdomainexception.getDescription(httpContext,exceptionId), "") );
			exceptionMessage.setgxTv_SdtMessages_Message_Description( GXutil.strReplace( exceptionMessage.getgxTv_SdtMessages_Message_Description(), "%1", programName) );
			exceptionMessage.setgxTv_SdtMessages_Message_Description( GXutil.strReplace( exceptionMessage.getgxTv_SdtMessages_Message_Description(), "%2", gxdomainprovidertype.getDescription(httpContext,provider.getgxTv_SdtProvider_Type())) );
			tempString = "";
			tempStringArray[0] = tempString;
			// environmentname returns its result through the one-element string array, so the name
			// is read back from tempStringArray[0].
			new environmentname(remoteHandle, context).execute( tempStringArray);
			tempString = tempStringArray[0];
			exceptionMessage.setgxTv_SdtMessages_Message_Description( GXutil.strReplace( exceptionMessage.getgxTv_SdtMessages_Message_Description(), "%3", tempString) );
			messages.add(exceptionMessage, 0);
			returnInSub = true;
			cleanup();
			return;
		}
		cleanup();
	}

	/**
	 * Every exit from privateExecute ends here. Without this step, the caller's holders would keep
	 * their old contents instead of this run's messages and labels.
	 */
	protected void cleanup( )
	{
		this.aP2[0] = messages;
		this.aP3[0] = outputLabels;
		this.CloseOpenCursors();
		exitApplication();
	}

	public void initialize( )
	{
		// Gives outputLabels an empty, non-null start value, which the device path hands on and
		// the final size check reads.
		outputLabels = new GXBaseCollection<>(SdtOutputLabel.class, "OutputLabel", "QuaroVo", remoteHandle);
		exceptionId = "";
		exceptionMessage = new SdtMessages_Message(remoteHandle, context);
		tempOutputLabels = new GXBaseCollection<>(SdtOutputLabel.class, "OutputLabel", "QuaroVo", remoteHandle);
		messagesArray = new GXBaseCollection[1];
		outputLabelsArray = new GXBaseCollection[1];
		programName = "";
		tempString = "";
		tempStringArray = new String[1];
		programName = "QuaroVo.Image.DetectScene";
		gxErr = 0;
	}

	protected void CloseOpenCursors( )
	{
	}

	private String image ;
	private String exceptionId ;
	private String programName ;
	private String tempString ;
	private boolean returnInSub ;
	private short gxErr ;
	private GXBaseCollection<SdtMessages_Message> messages ;
	private GXBaseCollection<SdtOutputLabel> outputLabels ;
	private GXBaseCollection<SdtOutputLabel> tempOutputLabels ;
	private GXBaseCollection<SdtMessages_Message>[] aP2 ;
	private GXBaseCollection<SdtOutputLabel>[] aP3 ;
	private GXBaseCollection<SdtMessages_Message>[] messagesArray ;
	private GXBaseCollection<SdtOutputLabel>[] outputLabelsArray ;
	private SdtProvider provider ;
	private SdtMessages_Message exceptionMessage ;
	private String[] tempStringArray ;
	private IEntity inProvider;
	private IPropertiesObject inProperties;
	private java.util.List<IEntity> outMessages;
	private java.util.List<IEntity> outOutputLabels;
	private IPropertiesObject outProperties;
}
