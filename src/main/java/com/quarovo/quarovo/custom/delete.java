/*
 * Deletes a custom model at a provider, either on the device or in the cloud, and returns a
 * success flag together with a list of messages. The property-bag execute converts incoming
 * entities to SDTs, calls the typed execute, and converts the messages and flag back into
 * properties. The typed execute and executeUdp store their arguments in fields, call initialize
 * and then privateExecute. privateExecute sets the success and messages fields, and cleanup copies
 * them into the caller's one-element out arrays, so each exit ends in cleanup. An empty provider
 * name, or a result that contains only a message with id "Empty", produces a message with a fixed
 * id at the front of the list.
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

public final class delete extends GXProcedure implements IGxProcedure
{
/**
 * If the "model" or "provider" property is absent, a default-constructed SDT is used, and if
 * "Messages" is absent the collection starts empty. On return, "Messages" holds new
 * Messages.Message entities and "Success" holds the flag converted by GXutil.booltostr and then
 * trimmed. The method returns true whatever the flag is.
 */
@Override
public boolean execute( IPropertiesObject properties )
{
SdtModel model = new SdtModel();
SdtProvider provider = new SdtProvider();
GXBaseCollection<SdtMessages_Message>[] messagesOut = new GXBaseCollection[] {new GXBaseCollection<SdtMessages_Message>()};
// cleanup writes index 0 of each one-element array, and the code below reads it after execute
// returns.
boolean[] successOut = new boolean[] {false};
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
execute(model, provider, messagesOut, successOut);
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
properties.setProperty("Success", GXutil.trim(GXutil.booltostr(successOut[0])));
return true;
}

public delete( int remoteHandle )
{
super(remoteHandle, new ModelContext(delete.class), "");
}

public delete( int remoteHandle , ModelContext context )
{
super(remoteHandle, context, "");
}

/**
 * Creates its own one-element flag array, initially false, and returns its content, while the
 * messages come back through aP2[0].
 */
public boolean executeUdp( SdtModel aP0 ,
SdtProvider aP1 ,
GXBaseCollection<SdtMessages_Message>[] aP2 )
{
delete.this.inputModel = aP0;
delete.this.inputProvider = aP1;
delete.this.messages = aP2[0];
this.aP2 = aP2;
this.aP3 = new boolean[] {false};
initialize();
privateExecute();
return aP3[0];
}

public void execute( SdtModel aP0 ,
SdtProvider aP1 ,
GXBaseCollection<SdtMessages_Message>[] aP2 ,
boolean[] aP3 )
{
execute_int(aP0, aP1, aP2, aP3);
}

/**
 * initialize must run after the fields are set and before privateExecute, because privateExecute
 * uses messagesRef, successRef, envRef and pgmName, which initialize allocates or sets.
 */
private void execute_int( SdtModel aP0 ,
SdtProvider aP1 ,
GXBaseCollection<SdtMessages_Message>[] aP2 ,
boolean[] aP3 )
{
delete.this.inputModel = aP0;
delete.this.inputProvider = aP1;
delete.this.messages = aP2[0];
this.aP2 = aP2;
this.aP3 = aP3;
initialize();
privateExecute();
}

private void privateExecute( )
{
// Replacing the collection taken from aP2[0] means that messages passed in by the caller do not
// appear in the output.
messages = new GXBaseCollection<com.genexus.SdtMessages_Message>(com.genexus.SdtMessages_Message.class, "Message", "GeneXus", remoteHandle);
// If the provider name is empty, the run returns one GXAI6000 message of type 1 at the front, and
// success is returned as it stands, which is false on a newly created instance.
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
/* Environment 2 runs the deletion on the device; otherwise it runs in the cloud. */
if ( ( new com.genexuscore.genexus.common.SdtRuntime(remoteHandle, context).getgxTv_SdtRuntime_Environment() == 2 ) )
{
// The device procedure returns the flag and the messages through the one-element arrays, and they
// are copied back afterward.
successTemp = success;
messagesRef[0] = messages;
successRef[0] = successTemp;
new com.quarovo.quarovo.custom.inference.device.delete(remoteHandle, context).execute( inputModel, inputProvider, messagesRef, successRef);
messages = messagesRef[0];
successTemp = successRef[0];
success = successTemp;
}
else
{
successTemp = success;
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
successRef[0] = successTemp;
outObject = AndroidContext.ApplicationContext.runGxObjectFromProcedure("quarovo.custom.inference.cloud.delete", inObject);
// In the cloud output, key "1" holds the messages and key "2" holds the flag as a string, which
// GXutil.boolval converts to a boolean.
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
successTemp = GXutil.boolval(outObject.optStringProperty("2"));
success = successTemp;
}
// This branch is taken only when the list contains exactly one message with id "Empty". For
// example, the list ["Empty"] becomes [GXAI6001 of type 0], while the list ["Empty", another
// message] is kept as is. The success flag is not changed by this branch.
if ( ( messages.size() == 1 ) && ( GXutil.strcmp(messages.elementAt(0).getgxTv_SdtMessages_Message_Id(), "Empty") == 0 ) )
{
messages.clear();
exceptionId = "GXAI6001";
errorMessage = new com.genexus.SdtMessages_Message(remoteHandle, context);
errorMessage.setgxTv_SdtMessages_Message_Type((byte)(0));
errorMessage.setgxTv_SdtMessages_Message_Id(exceptionId);
errorMessage.setgxTv_SdtMessages_Message_Description(httpContext.getMessage( com.quarovo.quarovo.zcommon.gxdomainexception.getDescription(httpContext,exceptionId), ""));
// Placeholders are %1 for the program name (for example "QuaroVo.Custom.Delete"), %2 for the
// provider type description and %3 for the current environment name.
errorMessage.setgxTv_SdtMessages_Message_Description(GXutil.strReplace( errorMessage.getgxTv_SdtMessages_Message_Description(), "%1", pgmName));
errorMessage.setgxTv_SdtMessages_Message_Description(GXutil.strReplace( errorMessage.getgxTv_SdtMessages_Message_Description(), "%2", com.quarovo.quarovo.configuration.gxdomainprovidertype.getDescription(httpContext,inputProvider.getgxTv_SdtProvider_Type())));
// environmentname writes the environment name into envRef[0], and that name replaces %3.
envTemp = "";
envRef[0] = envTemp;
new com.quarovo.quarovo.zcommon.misc.environmentname(remoteHandle, context).execute( envRef);
envTemp = envRef[0];
errorMessage.setgxTv_SdtMessages_Message_Description(GXutil.strReplace( errorMessage.getgxTv_SdtMessages_Message_Description(), "%3", envTemp));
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
this.aP2[0] = delete.this.messages;
this.aP3[0] = delete.this.success;
CloseOpenCursors();
exitApplication();
}

protected void CloseOpenCursors( )
{
}

@Override
public void initialize( )
{
// success is not reset here, so its value carries over from construction or an earlier run until a
// path assigns it.
exceptionId = "" ;
errorMessage = new com.genexus.SdtMessages_Message(remoteHandle, context);
messagesRef = new GXBaseCollection[1] ;
successRef = new boolean[1] ;
pgmName = "" ;
envTemp = "" ;
envRef = new String[1] ;
pgmName = "QuaroVo.Custom.Delete";
gxErr = (short)(0);
}

private boolean success ;
private short gxErr ;
private String pgmName ;
private boolean returnInSub ;
private String exceptionId ;
private SdtModel inputModel ;
private SdtProvider inputProvider ;
private GXBaseCollection<com.genexus.SdtMessages_Message> messages ;
private com.genexus.SdtMessages_Message errorMessage ;
private boolean successTemp ;
private String envTemp ;
private boolean[] successRef ;
private String[] envRef ;
private GXBaseCollection<com.genexus.SdtMessages_Message>[] messagesRef ;
private GXBaseCollection<com.genexus.SdtMessages_Message>[] aP2 ;
private boolean[] aP3 ;
private IEntity inModel ;
private IEntity inProvider ;
private IPropertiesObject inObject ;
private List<IEntity> outMessages ;
private IPropertiesObject outObject ;
}
