/*
 * Runs a server-side REST object on the caller's behalf and returns its result as properties plus
 * messages. execute or executeUdp hands off to execute_int, which stores the arguments in fields,
 * calls initialize and then privateExecute. privateExecute resolves the server URL, uploads local
 * media files and builds a JSON body from the input properties. It then posts that body with up to
 * three attempts and parses the reply. Every step shares state through instance fields, and
 * cleanup copies the final messages and properties back into the caller's one-element arrays.
 */
package com.quarovo.quarovo.zcommon.http.sd;

import com.artech.base.services.AndroidContext;
import com.artech.base.services.IEntity;
import com.artech.base.services.IGxProcedure;
import com.artech.base.services.IPropertiesObject;
import com.genexus.GXBaseCollection;
import com.genexus.GXProcedure;
import com.genexus.GXutil;
import com.genexus.ModelContext;
import com.genexus.SdtMessages_Message;
import com.genexus.internet.HttpClient;
import com.genexus.util.GXProperties;
import com.genexus.util.GXProperty;
import com.quarovo.quarovo.zcommon.json.jsonformat;
import com.genexuscore.genexus.client.SdtClientInformation;
import com.genexuscore.genexus.common.SdtLog;

import java.lang.reflect.Constructor;
import java.util.LinkedList;
import java.util.List;

public final  class callgxrest extends GXProcedure implements IGxProcedure
{
   private short errorCode ;
   /**
    * Entry point taking a property bag. It turns the "outMessages" entities into SDT messages and
    * runs the call with an empty property set, so the request body is "{}". It then replaces
    * "outMessages" with entities built from the resulting messages; only the messages are written
    * back to properties, and the method always returns true.
    */
   public boolean execute( IPropertiesObject properties )
   {
      GXProperties emptyProperties = new GXProperties();
      // One-element arrays act as by-reference slots: cleanup stores the final collections at
      // index 0.
      GXBaseCollection<SdtMessages_Message>[] messagesSlot = new GXBaseCollection[1];
      GXProperties[] propertiesSlot = new GXProperties[] {new GXProperties()};

      messagesSlot[0] = new GXBaseCollection<SdtMessages_Message>();
      String pobjectName = properties.optStringProperty("objectName");
      // If "outMessages" is absent, getProperty yields null and the call starts with an empty
      // message collection.
      List inMessageEntities = (List)properties.getProperty("outMessages");
      if ( inMessageEntities != null)
      {
         for(IEntity m : (List<IEntity>)inMessageEntities)
         {
            SdtMessages_Message message = new SdtMessages_Message();
            message.entitytosdt(m);
            messagesSlot[0].add(message);
         }
      }

      execute(pobjectName,emptyProperties,messagesSlot,propertiesSlot);
      LinkedList messageEntities = new LinkedList<>();
      if ( messagesSlot[0] != null)
      {
         for(int idx=0;idx < messagesSlot[0].size();idx++)
         {
            SdtMessages_Message sdt = messagesSlot[0].elementAt(idx);
            IEntity entity = AndroidContext.ApplicationContext.createEntity("genexus.common","Messages.Message",null);
            sdt.sdttoentity(entity);
            messageEntities.add(entity);
         }
      }

      properties.setProperty("outMessages",messageEntities);
      return true ;
   }

   public callgxrest( int remoteHandle )
   {
      super(remoteHandle, new ModelContext(com.quarovo.quarovo.zcommon.http.sd.callgxrest.class), "");
   }

   public callgxrest( int remoteHandle ,
                      ModelContext context )
   {
      super( remoteHandle , context, "");
   }

   /**
    * Returns the output properties directly. A fresh array is passed for the properties slot, and
    * the result is read from the outProperties field after execute_int finishes.
    */
   public GXProperties executeUdp( String aP0 ,
                                   GXProperties aP1 ,
                                   GXBaseCollection<SdtMessages_Message>[] aP2 )
   {
      execute_int(aP0, aP1, aP2, new GXProperties[1]);
      return outProperties;
   }

   public void execute( String aP0 ,
                        GXProperties aP1 ,
                        GXBaseCollection<SdtMessages_Message>[] aP2 ,
                        GXProperties[] aP3 )
   {
      execute_int(aP0, aP1, aP2, aP3);
   }

   /**
    * Keeps both the current collections and the caller's arrays: aP2[0] becomes the starting
    * message collection, and the arrays are kept so cleanup can write back even on an early
    * return. initialize resets outProperties and other working state but not the inputs set here.
    */
   private void execute_int( String aP0 ,
                             GXProperties aP1 ,
                             GXBaseCollection<SdtMessages_Message>[] aP2 ,
                             GXProperties[] aP3 )
   {
      callgxrest.this.objectName = aP0;
      callgxrest.this.inProperties = aP1;
      callgxrest.this.outMessages = aP2[0];
      this.outMessagesRef = aP2 ;
      this.outPropertiesRef = aP3;

      initialize();
      privateExecute();
   }

   /**
    * Every exit goes through cleanup, so the caller's slots are filled even when a step stops
    * early.
    */
   private void privateExecute( )
   {
      // An empty object name adds error GXAI6003 to the messages and stops before any network
      // call.
      if ( GXutil.strcmp("", objectName) == 0 )
      {
         messagesHolder[0] = outMessages ;
         new com.quarovo.quarovo.zcommon.misc.raiseexception(remoteHandle, context).execute( "GXAI6003", (byte)(1), GXutil.format( "Missing called object before calling '%1'", programName, "", "", "", "", "", "", "", ""), messagesHolder);
         outMessages = messagesHolder[0] ;
         returnEarly = true;
         cleanup();
         return;
      }
      // serverUrl is cleared first, so if loadServerUrl fails the URL stays empty and the service
      // path becomes relative, e.g. "/rest/Text/Translate?fmt=json".
      serverUrl = "" ;
      /* Function call to get server url */
      loadServerUrl( ) ;
      if ( returnEarly )
      {
         returnEarly = true;
         cleanup();
         return;
      }
      // Strips one trailing slash so joining with "/rest" gives no double slash: "<server>/"
      // becomes "<server>".
      serverUrl = com.genexus.GxRegex.Replace(serverUrl,"\\/$","") ;
      /* Function call for upload files */
      uploadLocalFiles( ) ;
      if ( returnEarly )
      {
         returnEarly = true;
         cleanup();
         return;
      }
      objectPath = objectName ;
      // Example: "com.quarovo.Text.Translate" becomes "Text/Translate", giving
      // "<server>/rest/Text/Translate?fmt=json".
      objectPath = com.genexus.GxRegex.Replace(objectPath,"^(com\\.genexusai|GeneXusAI\\.Core)\\.","") ;
      objectPath = GXutil.strReplace( objectPath, ".", "/") ;
      objectPath = com.genexus.GxRegex.Replace(objectPath,"^\\/","") ;
      serviceUrl = GXutil.format( "%1/rest", serverUrl, "", "", "", "", "", "", "", "") ;
      serviceUrl = GXutil.format( "%1/%2?fmt=json", serviceUrl, objectPath, "", "", "", "", "", "", "") ;
      httpClient = new HttpClient() ;
      httpMethod = "POST" ;
      mimeType = "application/json; charset=utf-8" ;
      httpClient.addHeader("Content-Type", mimeType);
      body = "{" ;
      property = inProperties.first() ;
      // Values that already look like a JSON object or array are embedded raw, and the rest are
      // quoted. Key "text" with value "hi" adds "text":"hi", while value "[1,2]" adds
      // "text":[1,2], to the body.
      while ( ! inProperties.eof() )
      {
         value = property.getValue() ;
         if ( ( com.genexus.GXutil.startsWith( property.getValue(), "{") && com.genexus.GXutil.endsWith( property.getValue(), "}") ) || ( com.genexus.GXutil.startsWith( property.getValue(), "[") && com.genexus.GXutil.endsWith( property.getValue(), "]") ) )
         {
            body = body + GXutil.format( "%1:%2,", org.json.JSONObject.quote(property.getKey()), value, "", "", "", "", "", "", "") ;
         }
         else
         {
            body = body + GXutil.format( "%1:%2,", org.json.JSONObject.quote(property.getKey()), org.json.JSONObject.quote(value), "", "", "", "", "", "", "") ;
         }
         property = inProperties.next() ;
      }
      // Drops the comma left after the last pair; with no properties the body stays "{}".
      body = com.genexus.GxRegex.Replace(body, ",$", "") ;
      body = body + "}" ;
      httpClient.addString(body);
      tries = (short)(0) ;
      // The request is retried only while no status code has arrived. tries is counted before each
      // attempt, so the check tries > 2 breaks after the third request.
      while ( httpClient.getStatusCode() == 0 )
      {
         tries = (short)(tries+1) ;
         /* Function call to log request */
         logRequest( ) ;
         if ( returnEarly )
         {
            returnEarly = true;
            cleanup();
            return;
         }
         httpClient.execute(httpMethod, serviceUrl);
         /* Function call to log response */
         logResponse( ) ;
         if ( returnEarly )
         {
            returnEarly = true;
            cleanup();
            return;
         }
         if ( tries > 2 )
         {
            break;
         }
      }
      // On 200 the JSON reply fills outProperties, and its "Messages" entry is then parsed into
      // outMessages.
      if ( httpClient.getStatusCode() == 200 )
      {
         body = httpClient.getString() ;
         outProperties.fromJSonString(body, outMessages);
         outMessages.fromJSonString( outProperties.get("Messages"), null);
      }
      else
      {
         // Any other status, including 0 after three attempts, becomes an error message. Its Id is
         // the status as text, e.g. 404 gives "404", and its description is the client's error
         // text.
         errorMessage = new SdtMessages_Message(remoteHandle, context);
         errorMessage.setgxTv_SdtMessages_Message_Type( (byte)(1) );
         errorMessage.setgxTv_SdtMessages_Message_Id( GXutil.trim( GXutil.str( httpClient.getStatusCode(), 10, 0)) );
         errorMessage.setgxTv_SdtMessages_Message_Description( httpClient.getErrDescription() );
         outMessages.add(errorMessage, 0);
      }
      cleanup();
   }

   /**
    * Creates the network SDT by reflection and reads its application server URL. Any exception is
    * only printed: serverUrl keeps its earlier value, returnEarly is not set, and execution
    * continues.
    */
   public void loadServerUrl()
   {
      try
      {
         Object[] oCreateParms = new Object[] { Integer.valueOf(remoteHandle), context };
         Class oClass = Class.forName("com.genexuscore.genexus.sd.SdtNetwork");
         Constructor oConstruct = oClass.getConstructor(new Class[] {int.class, ModelContext.class} );
         Object _object = oConstruct.newInstance( oCreateParms);
         serverUrl = (String) _object.getClass().getMethod("getgxTv_SdtNetwork_Applicationserverurl").invoke(_object);
      }
      catch (Exception e)
      {
         e.printStackTrace();
      }
   }

   /**
    * Handles properties whose key ends in "audio", "image" or "video", ignoring case, and whose
    * value doesn't start with "http". The text after the value's last dot is mapped to a MIME
    * type, e.g. "photo.jpg" gives "jpg". Each such file is posted to "<server>/gxobject", and the
    * returned object_id replaces the property's value.
    */
   public void uploadLocalFiles()
   {
      httpMethod = "POST" ;
      serviceUrl = GXutil.format( "%1/gxobject", serverUrl, "", "", "", "", "", "", "", "") ;
      property = inProperties.first() ;
      while ( ! inProperties.eof() )
      {
         value = property.getValue() ;
         mimeType = "" ;
         if ( ( ( com.genexus.GXutil.endsWith( GXutil.lower( property.getKey()), "audio") ) || ( com.genexus.GXutil.endsWith( GXutil.lower( property.getKey()), "image") ) || ( com.genexus.GXutil.endsWith( GXutil.lower( property.getKey()), "video") ) ) && ! com.genexus.GXutil.startsWith( value, "http") )
         {
            tempString = mimeType ;
            tempStringArray[0] = tempString ;
            new com.quarovo.quarovo.zcommon.media.extensiontomime(remoteHandle, context).execute( GXutil.substring( value, GXutil.strSearchRev( value, ".", -1) + 1, -1), tempStringArray);
            tempString = tempStringArray[0] ;
            mimeType = tempString ;
            // Replaces "jpg" anywhere in the MIME type, so "image/jpg" becomes "image/jpeg".
            mimeType = GXutil.strReplace( mimeType, "jpg", "jpeg") ;
         }
         // An empty MIME type, from a non-media key or an unmapped extension, means the value is
         // left as it is.
         if ( GXutil.strcmp("", mimeType) != 0 )
         {
            httpClient = new HttpClient() ;
            httpClient.addHeader("Content-Type", mimeType);
            value = GXutil.strReplace( value, "file://", "") ;
            httpClient.addFile(value, "");
            body = GXutil.format( "{\"filename\":\"%1\"}", value, "", "", "", "", "", "", "", "") ;
            logRequest( ) ;
            if ( returnEarly )
            {
               return  ;
            }
            httpClient.execute(httpMethod, serviceUrl);
            logResponse( ) ;
            if ( returnEarly )
            {
               return  ;
            }
            // Any status but 201 adds GXAI6003 with the file, status and detail and sets
            // returnEarly, which makes privateExecute clean up and stop.
            if ( httpClient.getStatusCode() != 201 )
            {
               messagesHolder[0] = outMessages ;
               new com.quarovo.quarovo.zcommon.misc.raiseexception(remoteHandle, context).execute( "GXAI6003", (byte)(1), GXutil.format( "Fail uploading '%1' local file to the server. Code: '%2'. Detail: %3", value, GXutil.ltrimstr( httpClient.getStatusCode(), 3, 0), httpClient.getErrDescription(), "", "", "", "", "", ""), messagesHolder);
               outMessages = messagesHolder[0] ;
               returnEarly = true;
               return;
            }
            // The upload reply is parsed into the shared outProperties, and object_id is read from
            // it.
            outProperties.fromJSonString( httpClient.getString(), null);
            value = outProperties.get("object_id") ;
         }
         // Every property is written back, so values that were not uploaded keep their text.
         inProperties.set(property.getKey(), value);
         property = inProperties.next() ;
      }
   }

   /**
    * Logs only when the device type is 1. Placeholders are filled by plain substitution, and
    * double quotes in the body are backslash-escaped so it fits inside a JSON string. The result
    * is wrapped under "request", formatted by jsonformat and logged at debug level under the last
    * segment of programName, "CallGxRest".
    */
   public void logRequest()
   {
      if ( new SdtClientInformation(remoteHandle, context).getgxTv_SdtClientInformation_Devicetype() == 1 )
      {
         logJson = "{\"url\":\"%url\",\"method\":\"%method\",\"headers\":{\"Content-Type\":\"%content-type\"},\"body\":\"%body\"}" ;
         logJson = GXutil.strReplace( logJson, "%url", serviceUrl) ;
         logJson = GXutil.strReplace( logJson, "%method", httpMethod) ;
         logJson = GXutil.strReplace( logJson, "%content-type", mimeType) ;
         logJson = GXutil.strReplace( logJson, "%body", GXutil.strReplace( body, "\"", "\\\"")) ;
         logJson = GXutil.format( "{\"request\": %1}", logJson, "", "", "", "", "", "", "", "") ;
         new SdtLog(remoteHandle, context).debug(new jsonformat(remoteHandle, context).executeUdp(  logJson), GXutil.substring( programName, GXutil.strSearchRev( programName, ".", -1) + 1, -1));
      }
   }

   /**
    * Uses the same condition and log topic as logRequest. It fills the status code, four response
    * headers and the UTF-8 byte length of the response text, then wraps the result under
    * "response".
    */
   public void logResponse()
   {
      if ( new SdtClientInformation(remoteHandle, context).getgxTv_SdtClientInformation_Devicetype() == 1 )
      {
         logJson = "{\"url\":\"%url\",\"statusCode\":%statusCode,\"headers\":{\"Last-Modified\":\"%last-modified\",\"Content-Type\":\"%content-type\",\"Content-Length\":\"%content-lenght\",\"Date\":\"%date\"},\"bytes\":%bytes,\"data\":\"%data\"}" ;
         logJson = GXutil.strReplace( logJson, "%url", serviceUrl) ;
         logJson = GXutil.strReplace( logJson, "%statusCode", GXutil.format( "%1", GXutil.ltrimstr( httpClient.getStatusCode(), 3, 0), "", "", "", "", "", "", "", "")) ;
         logJson = GXutil.strReplace( logJson, "%last-modified", httpClient.getHeader( "Last-Modified")) ;
         logJson = GXutil.strReplace( logJson, "%content-type", httpClient.getHeader( "Content-Type")) ;
         logJson = GXutil.strReplace( logJson, "%content-lenght", httpClient.getHeader( "Content-Length")) ;
         logJson = GXutil.strReplace( logJson, "%date", httpClient.getHeader( "Date")) ;
         logJson = GXutil.strReplace( logJson, "%bytes", GXutil.format( "%1", GXutil.ltrimstr( GXutil.byteCount( httpClient.getString(), "UTF-8"), 9, 0), "", "", "", "", "", "", "", "")) ;
         logJson = GXutil.strReplace( logJson, "%data", GXutil.strReplace( httpClient.getString(), "\"", "\\\"")) ;
         logJson = GXutil.format( "{\"response\": %1}", logJson, "", "", "", "", "", "", "", "") ;
         new SdtLog(remoteHandle, context).debug(new jsonformat(remoteHandle, context).executeUdp(  logJson), GXutil.substring( programName, GXutil.strSearchRev( programName, ".", -1) + 1, -1));
      }
   }

   /**
    * Publishes the current collections through the arrays kept by execute_int and then exits. It
    * must run on every exit path, because callers read results only from those arrays.
    */
   protected void cleanup()
   {
      this.outMessagesRef[0] = outMessages ;
      this.outPropertiesRef[0] = outProperties ;
      CloseOpenCursors();
      exitApplication();
   }

   protected void CloseOpenCursors()
   {
   }

   /**
    * Resets the working state for one run. It leaves objectName, inProperties and outMessages,
    * which execute_int set just before, untouched.
    */
   public void initialize( )
   {
      outProperties = new GXProperties();
      programName = "" ;
      serverUrl = "" ;
      objectPath = "" ;
      serviceUrl = "" ;
      httpClient = new HttpClient() ;
      httpMethod = "" ;
      mimeType = "" ;
      body = "" ;
      property = new GXProperty() ;
      value = "" ;
      errorMessage = new SdtMessages_Message(remoteHandle, context);
      tempString = "" ;
      tempStringArray = new String[1] ;
      messagesHolder = new GXBaseCollection[1] ;
      logJson = "" ;
      programName = "QuaroVo.zCommon.HTTP.SD.CallGxRest" ;
      programName = "QuaroVo.zCommon.HTTP.SD.CallGxRest";
      errorCode = (short)(0);

   }

   /**
    * Number of request attempts made by the retry loop, from 1 to 3.
    */
   private short tries ;
   private String value ;
   private String programName ;
   private String body ;
   /**
    * Set by the raise paths so that privateExecute cleans up and returns after the current step.
    */
   private boolean returnEarly ;
   /**
    * One-element slot used to pass outMessages to raiseexception and read back the updated
    * collection.
    */
   private GXBaseCollection<SdtMessages_Message>[] messagesHolder ;
   private GXBaseCollection<SdtMessages_Message>[] outMessagesRef ;
   private GXProperties[] outPropertiesRef ;
   private String objectName ;
   private GXProperties inProperties ;
   private GXBaseCollection<SdtMessages_Message> outMessages ;
   /**
    * Holds upload replies and then the final response; executeUdp returns it.
    */
   private GXProperties outProperties ;
   private String serverUrl ;
   private String objectPath ;
   private String serviceUrl ;
   private HttpClient httpClient ;
   private String httpMethod ;
   private String mimeType ;
   private GXProperty property ;
   private SdtMessages_Message errorMessage ;
   private String tempString ;
   /**
    * Output slot for extensiontomime; index 0 receives the MIME type.
    */
   private String[] tempStringArray ;
   private String logJson ;
}
