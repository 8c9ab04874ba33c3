/*
 * Runs a check of a custom model against a provider, either on the device or in the cloud, and
 * returns a state string together with a list of messages. The property-bag execute converts
 * incoming entities to SDTs, calls the typed execute, and converts the results back to entities.
 * The typed execute and executeUdp store their arguments in fields, call initialize and then
 * privateExecute. privateExecute writes its results to fields, and cleanup copies them into the
 * caller's one-element out arrays, so every exit path ends in cleanup. An empty provider name or
 * an empty result produces a message with a fixed id at the front of the list.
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

public final class check extends GXProcedure implements IGxProcedure
{
/**
 * If the "model" or "provider" property is absent, a default-constructed SDT is used, and if
 * "Messages" is absent the collection starts empty. On return, "Messages" is replaced with new
 * Messages.Message entities and "State" is set to the state passed through GXutil.trim. The method
 * returns true in every case, so failures reach the caller only as messages.
 */
@Override
public boolean execute( IPropertiesObject properties )
{
SdtModel model = new SdtModel();
SdtProvider provider = new SdtProvider();
// Each one-element array acts as an out parameter: cleanup writes index 0, and the code below
// reads it after execute returns.
GXBaseCollection<SdtMessages_Message>[] messagesOut = new GXBaseCollection[] {new GXBaseCollection<SdtMessages_Message>()};
String[] stateOut = new String[] {""};
IEntity modelEntity = (IEntity)properties.getProperty("model");
if ( modelEntity != null )
{
model.entitytosdt(modelEntity);
}
IEntity providerEntity = (IEntity)properties.getProperty("provider");
if ( providerEntity != null )
{
provider.entitytosdt(providerEntity);
}
List<IEntity> inMessages = (List<IEntity>)properties.getProperty("Messages");
if ( inMessages != null )
{
for (IEntity item : inMessages )
{
SdtMessages_Message obj_item = new SdtMessages_Message();
obj_item.entitytosdt(item);
messagesOut[0].add(obj_item);
}
}
execute(model, provider, messagesOut, stateOut);
LinkedList<IEntity> list = new LinkedList<>();
if ( messagesOut[0] != null )
{
for (int i = 0; i < messagesOut[0].size(); i++ )
{
SdtMessages_Message obj_item = messagesOut[0].elementAt(i);
IEntity entity = AndroidContext.ApplicationContext.createEntity("genexus.common", "Messages.Message", null);
obj_item.sdttoentity(entity);
list.add(entity);
}
}
properties.setProperty("Messages", list);
properties.setProperty("State", GXutil.trim(stateOut[0]));
return true;
}

public check( int remoteHandle )
{
super(remoteHandle, new ModelContext(check.class), "");
}

public check( int remoteHandle , ModelContext context )
{
super(remoteHandle, context, "");
}

/**
 * Creates its own one-element array for the state and returns its content, while the messages
 * still come back through aP2[0].
 */
public String executeUdp( SdtModel aP0 ,
SdtProvider aP1 ,
GXBaseCollection<SdtMessages_Message>[] aP2 )
{
check.this.inputModel = aP0;
check.this.inputProvider = aP1;
check.this.messages = aP2[0];
this.aP2 = aP2;
this.aP3 = new String[] {""};
initialize();
privateExecute();
return aP3[0];
}

public void execute( SdtModel aP0 ,
SdtProvider aP1 ,
GXBaseCollection<SdtMessages_Message>[] aP2 ,
String[] aP3 )
{
execute_int(aP0, aP1, aP2, aP3);
}

/**
 * initialize must run after the fields are set and before privateExecute, because privateExecute
 * uses messagesRef, charRef and pgmName, which initialize allocates or sets.
 */
private void execute_int( SdtModel aP0 ,
SdtProvider aP1 ,
GXBaseCollection<SdtMessages_Message>[] aP2 ,
String[] aP3 )
{
check.this.inputModel = aP0;
check.this.inputProvider = aP1;
check.this.messages = aP2[0];
this.aP2 = aP2;
this.aP3 = aP3;
initialize();
privateExecute();
}

private void privateExecute( )
{
// A new empty collection replaces the one taken from aP2[0], so messages passed in by the caller
// are not part of the output.
messages = new GXBaseCollection<com.genexus.SdtMessages_Message>(com.genexus.SdtMessages_Message.class, "Message", "GeneXus", remoteHandle);
// If the provider name is empty, the run stops here and returns one GXAI6000 message of type 1,
// and the state stays empty as initialize left it.
if ( GXutil.strcmp("", inputProvider.getgxTv_SdtProvider_Name()) == 0 )
{
exceptionId = "GXAI6000";
errorMessage = new com.genexus.SdtMessages_Message(remoteHandle, context);
errorMessage.setgxTv_SdtMessages_Message_Type((byte)(1));
errorMessage.setgxTv_SdtMessages_Message_Id(exceptionId);
errorMessage.setgxTv_SdtMessages_Message_Description(httpContext.getMessage( com.quarovo.quarovo.zcommon.gxdomainexception.getDescription(httpContext,exceptionId), ""));
messages.add(errorMessage, 0);
returnInSub = true;
cleanup();
return;
}
/* Environment 2 runs the check on the device; otherwise it runs in the cloud. */
if ( ( new com.genexuscore.genexus.common.SdtRuntime(remoteHandle, context).getgxTv_SdtRuntime_Environment() == 2 ) )
{
// The device procedure returns its outputs through the one-element arrays, and they are copied
// back into messages and state afterward.
charTemp = state;
messagesRef[0] = messages;
charRef[0] = charTemp;
new com.quarovo.quarovo.custom.inference.device.check(remoteHandle, context).execute( inputModel, inputProvider, messagesRef, charRef);
messages = messagesRef[0];
charTemp = charRef[0];
state = charTemp;
}
else
{
charTemp = state;
// Inputs are passed by position: key "0" holds the model entity and key "1" the provider entity,
// and a null SDT leaves its entity as freshly created.
inObject = AndroidContext.ApplicationContext.createPropertyObject();
inModel = AndroidContext.ApplicationContext.createEntity("quarovo.custom", "Model", null);
if ( inputModel != null )
{
inputModel.sdttoentity(inModel);
}
inObject.setProperty("0", inModel);
inProvider = AndroidContext.ApplicationContext.createEntity("quarovo.configuration", "Provider", null);
if ( inputProvider != null )
{
inputProvider.sdttoentity(inProvider);
}
inObject.setProperty("1", inProvider);
messagesRef[0] = messages;
charRef[0] = charTemp;
outObject = AndroidContext.ApplicationContext.runGxObjectFromProcedure("quarovo.custom.inference.cloud.check", inObject);
// The output reuses positional keys: "1" holds the message list and "2" the state, and a missing
// list leaves messages empty.
messages = new GXBaseCollection<>();
outMessages = (List<IEntity>)outObject.getProperty("1");
if ( outMessages != null )
{
for (IEntity item : outMessages )
{
SdtMessages_Message obj_item;
obj_item = new com.genexus.SdtMessages_Message();
obj_item.entitytosdt(item);
messages.add(obj_item);
}
}
charTemp = outObject.optStringProperty("2");
state = charTemp;
}
// A run that returns neither a state nor any message is reported as GXAI6001 with type 0. For
// example, state "" with zero messages gives a one-item list, while state "" with one message is
// passed through unchanged.
if ( ( GXutil.strcmp("", state) == 0 ) && ( messages.size() == 0 ) )
{
exceptionId = "GXAI6001";
errorMessage = new com.genexus.SdtMessages_Message(remoteHandle, context);
errorMessage.setgxTv_SdtMessages_Message_Type((byte)(0));
errorMessage.setgxTv_SdtMessages_Message_Id(exceptionId);
errorMessage.setgxTv_SdtMessages_Message_Description(httpContext.getMessage( com.quarovo.quarovo.zcommon.gxdomainexception.getDescription(httpContext,exceptionId), ""));
// Placeholders are %1 for the program name (for example "QuaroVo.Custom.Check"), %2 for the
// provider type description and %3 for the current environment name.
errorMessage.setgxTv_SdtMessages_Message_Description(GXutil.strReplace( errorMessage.getgxTv_SdtMessages_Message_Description(), "%1", pgmName));
errorMessage.setgxTv_SdtMessages_Message_Description(GXutil.strReplace( errorMessage.getgxTv_SdtMessages_Message_Description(), "%2", com.quarovo.quarovo.configuration.gxdomainprovidertype.getDescription(httpContext,inputProvider.getgxTv_SdtProvider_Type())));
// environmentname writes the name into charRef[0], and that name replaces %3.
charTemp = "";
charRef[0] = charTemp;
new com.quarovo.quarovo.zcommon.misc.environmentname(remoteHandle, context).execute( charRef);
charTemp = charRef[0];
errorMessage.setgxTv_SdtMessages_Message_Description(GXutil.strReplace( errorMessage.getgxTv_SdtMessages_Message_Description(), "%3", charTemp));
messages.add(errorMessage, 0);
returnInSub = true;
cleanup();
return;
}
cleanup();
}

@Override
protected void cleanup( )
{
// Results reach the caller only through these writes, so any new exit path from privateExecute
// must also call cleanup.
this.aP2[0] = check.this.messages;
this.aP3[0] = check.this.state;
CloseOpenCursors();
exitApplication();
}

protected void CloseOpenCursors( )
{
}

@Override
public void initialize( )
{
// Per-run fields are reset here, and pgmName is the text used for %1.
state = "" ;
exceptionId = "" ;
errorMessage = new com.genexus.SdtMessages_Message(remoteHandle, context);
messagesRef = new GXBaseCollection[1] ;
pgmName = "" ;
charTemp = "" ;
charRef = new String[1] ;
pgmName = "QuaroVo.Custom.Check";
gxErr = (short)(0);
}

private String state ;
private short gxErr ;
private String pgmName ;
private boolean returnInSub ;
private String exceptionId ;
private SdtModel inputModel ;
private SdtProvider inputProvider ;
private GXBaseCollection<com.genexus.SdtMessages_Message> messages ;
private com.genexus.SdtMessages_Message errorMessage ;
private String charTemp ;
private String[] charRef ;
private GXBaseCollection<com.genexus.SdtMessages_Message>[] messagesRef ;
private GXBaseCollection<com.genexus.SdtMessages_Message>[] aP2 ;
private String[] aP3 ;
private IEntity inModel ;
private IEntity inProvider ;
private IPropertiesObject inObject ;
private List<IEntity> outMessages ;
private IPropertiesObject outObject ;
}
