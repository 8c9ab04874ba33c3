/*
 * Builds one error message from an exception code and adds it to a message collection. The
 * description is gxdomainexception's text for the code, passed through httpContext.getMessage,
 * with optional extra text appended. The properties entry point converts incoming Messages
 * entities into SdtMessages_Message objects, runs execute on them and converts the whole
 * collection back, so earlier messages pass through alongside the new one. execute works on the
 * caller's collection in place, while executeUdp starts from an empty one.
 */
package com.quarovo.quarovo.zcommon.misc;

import com.artech.base.services.AndroidContext;
import com.artech.base.services.IEntity;
import com.artech.base.services.IGxProcedure;
import com.artech.base.services.IPropertiesObject;
import com.genexus.GXBaseCollection;
import com.genexus.GXProcedure;
import com.genexus.GXutil;
import com.genexus.ModelContext;
import com.genexus.SdtMessages_Message;
import com.quarovo.quarovo.zcommon.gxdomainexception;

public final  class raiseexception extends GXProcedure implements IGxProcedure
{
   public boolean execute( IPropertiesObject props )
   {
      GXBaseCollection[] messagesSlot ;
      messagesSlot = new GXBaseCollection[]{new GXBaseCollection()} ;
      String exception ;
      byte type ;
      String addional ;
      exception = props.optStringProperty("exception") ;
      // The type arrives as text; lval parses it and the byte cast keeps the low 8 bits, so "3"
      // gives 3 but "300" gives 44.
      type = (byte)GXutil.lval( props.optStringProperty("type")) ;
      addional = props.optStringProperty("addional") ;
      // A missing Messages property leaves the collection empty and the call still goes ahead.
      java.util.List inMessageEntities = (java.util.List)props.getProperty("Messages") ;
      if ( inMessageEntities != null )
      {
         for (IEntity e : (java.util.List<IEntity>)inMessageEntities)
         {
            SdtMessages_Message sdt = new SdtMessages_Message() ;
            sdt.entitytosdt( e );
            messagesSlot[0].add(sdt);
         }
      }
      execute( exception, type, addional, messagesSlot) ;
      // Rebuilt from the collection after execute, so the output holds both the converted input
      // messages and the new one.
      java.util.List messageEntities = new java.util.LinkedList() ;
      if ( (messagesSlot[0]!=null) )
      {
         for (int i=0; i<messagesSlot[0].size(); i++)
         {
            SdtMessages_Message sdt = (SdtMessages_Message)messagesSlot[0].elementAt(i);
            IEntity ent = AndroidContext.ApplicationContext.createEntity("genexus.common","Messages.Message",null) ;
            sdt.sdttoentity( ent );
            messageEntities.add(ent);
         }
      }
      props.setProperty("Messages", messageEntities) ;
      return true ;
   }

   public raiseexception( int remoteHandle )
   {
      super( remoteHandle ,  new ModelContext( raiseexception.class), "" );
   }

   public raiseexception( int remoteHandle ,
                          ModelContext context )
   {
      super( remoteHandle , context, "");
   }

   public GXBaseCollection<SdtMessages_Message> executeUdp( String aP0 ,
                                                            byte aP1 ,
                                                            String aP2 )
   {
      raiseexception.this.AV9exception = aP0;
      raiseexception.this.AV12type = aP1;
      raiseexception.this.AV8addional = aP2;
      // A fresh collection means the returned list holds only the message built by this call.
      raiseexception.this.messagesOut = new GXBaseCollection[] {new GXBaseCollection()};
      raiseexception.this.AV11Messages = messagesOut[0];
      initialize();
      privateExecute();
      return messagesOut[0] ;
   }

   public void execute( String aP0 ,
                        byte aP1 ,
                        String aP2 ,
                        GXBaseCollection<SdtMessages_Message>[] aP3 )
   {
      execute_int(aP0, aP1, aP2, aP3);
   }

   private void execute_int( String aP0 ,
                             byte aP1 ,
                             String aP2 ,
                             GXBaseCollection<SdtMessages_Message>[] aP3 )
   {
      raiseexception.this.AV9exception = aP0;
      raiseexception.this.AV12type = aP1;
      raiseexception.this.AV8addional = aP2;
      // AV11Messages refers to the caller's collection, so the add in privateExecute changes that
      // collection directly; cleanup also stores it back in aP3[0].
      raiseexception.this.AV11Messages = aP3[0];
      raiseexception.this.messagesOut = aP3;
      initialize();
      privateExecute();
   }

   private void privateExecute( )
   {
      AV10message = new SdtMessages_Message(remoteHandle, context);
      AV10message.setgxTv_SdtMessages_Message_Type( AV12type );
      AV10message.setgxTv_SdtMessages_Message_Id( AV9exception );
      // The code text serves both as the message Id and as the key for its description.
      AV10message.setgxTv_SdtMessages_Message_Description( httpContext.getMessage( gxdomainexception.getDescription(httpContext,AV9exception), "")) ;
      // Only a non-empty addional is appended: the description "Not found" with "id 5" becomes
      // "Not found. id 5".
      if ( GXutil.strcmp("", AV8addional) != 0 )
      {
         AV10message.setgxTv_SdtMessages_Message_Description( GXutil.format( "%1. %2", AV10message.getgxTv_SdtMessages_Message_Description(), AV8addional, "", "", "", "", "", "", "")) ;
      }
      // Trimming removes blanks left at either end by the looked-up text or the appended part.
      AV10message.setgxTv_SdtMessages_Message_Description( GXutil.trim( AV10message.getgxTv_SdtMessages_Message_Description()) );
      // Exactly one message is added per run, and the entries already in the collection are kept.
      AV11Messages.add(AV10message, 0);
      cleanup();
   }

   protected void cleanup( )
   {
      // The slot then refers to the same collection object that received the new message.
      this.messagesOut[0] = AV11Messages;
      CloseOpenCursors();
      exitApplication();
   }

   public void initialize( )
   {
      AV10message = new SdtMessages_Message(remoteHandle, context);
      Gx_err = (short)(0) ;
   }

   protected void CloseOpenCursors( )
   {
   }

   private short Gx_err ;
   private String AV9exception ;
   private String AV8addional ;
   private SdtMessages_Message AV10message ;
   private GXBaseCollection<SdtMessages_Message> AV11Messages ;
   private byte AV12type ;
   /**
    * Caller's one-element output slot; element 0 ends up holding AV11Messages.
    */
   private GXBaseCollection<SdtMessages_Message>[] messagesOut ;
}
