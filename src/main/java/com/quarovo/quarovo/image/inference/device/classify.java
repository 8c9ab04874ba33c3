/*
 * Wraps one classification request. The image string and provider settings are packed into a
 * GXProperties bag and handed to callgxrest under the object name
 * QuaroVo.Image.Inference.Cloud.Classify, and the "OutputLabels" JSON in the reply is parsed into
 * a collection of SdtOutputLabel. The property-object execute unpacks entity inputs, calls the
 * four-argument execute, and turns the resulting messages and labels back into entity lists. Each
 * run stores its inputs in fields, then calls initialize, privateExecute and cleanup in that
 * order. Results reach callers through slot 0 of one-element arrays, except in executeUdp, which
 * returns the labels.
 */
package com.quarovo.quarovo.image.inference.device;

import com.artech.base.services.AndroidContext;
import com.artech.base.services.IEntity;
import com.artech.base.services.IGxProcedure;
import com.artech.base.services.IPropertiesObject;
import com.genexus.GXBaseCollection;
import com.genexus.GXProcedure;
import com.genexus.ModelContext;
import com.genexus.SdtMessages_Message;
import com.genexus.util.GXProperties;
import com.quarovo.quarovo.SdtOutputLabel;
import com.quarovo.quarovo.configuration.SdtProvider;
import com.quarovo.quarovo.zcommon.http.sd.callgxrest;

import java.util.LinkedList;

public final  class classify extends GXProcedure implements IGxProcedure
{
   @Override
   public boolean execute(IPropertiesObject props)
   {
      SdtProvider provider = new SdtProvider();
      GXBaseCollection<SdtMessages_Message>[] outMessages = new GXBaseCollection[] {new GXBaseCollection<SdtMessages_Message>()} ;
      GXBaseCollection<SdtOutputLabel>[] OutputLabels = new GXBaseCollection[] {new GXBaseCollection<SdtOutputLabel>()} ;
      String inImage = props.optStringProperty("image") ;
      IEntity providerEntity = (IEntity)props.getProperty("provider");
      // With no provider entity, the freshly constructed SdtProvider is passed on unchanged. It
      // still gets serialized in privateExecute, so the provider value is never null.
      if (providerEntity != null)
      {
    	  provider.entitytosdt(providerEntity) ;
      }
      execute( inImage , provider , outMessages , OutputLabels );
       LinkedList<IEntity> messageEntities = new LinkedList<IEntity>();
       // Each message becomes a new Messages.Message entity in the same order. Two messages give a
       // two-entity list, and none gives an empty list that is still stored.
       if (outMessages[0] != null)
       {
          for (int i = 0;  i < outMessages[0].size(); i++)
          {
        	 SdtMessages_Message msg = outMessages[0].elementAt(i);
             IEntity e = AndroidContext.ApplicationContext.createEntity("genexus.common", "Messages.Message", null);		
             msg.sdttoentity(e);
             messageEntities.add(e);
          }
       }
       props.setProperty("outMessages", messageEntities);
       LinkedList<IEntity> labelEntities = new LinkedList<IEntity>();
       // Labels are converted the same way into OutputLabel entities, index by index, and the list
       // is set even when it is empty.
       if (OutputLabels[0] != null)
       {
          for (int i = 0;  i < OutputLabels[0].size(); i++)
          {
        	 SdtOutputLabel label = OutputLabels[0].elementAt(i);
             IEntity e = AndroidContext.ApplicationContext.createEntity("quarovo", "OutputLabel", null);		
             label.sdttoentity(e);
             labelEntities.add(e);
          }
       }
       props.setProperty("OutputLabels", labelEntities);
       return true;
   }

   public classify( int remoteHandle )
   {
      super( remoteHandle , new ModelContext( classify.class ), "" );
   }

   public classify( int remoteHandle ,
                    ModelContext context )
   {
      super( remoteHandle , context, "" );
   }

   /**
    * Same run as execute, but it allocates its own one-element label array and returns that
    * array's element. aP2 must be a non-null array with at least one slot, because cleanup writes
    * the messages into aP2[0].
    */
   public GXBaseCollection<SdtOutputLabel> executeUdp( String aP0 ,
                                                       SdtProvider aP1 ,
                                                       GXBaseCollection<SdtMessages_Message>[] aP2 )
   {
      classify.this.AV8image = aP0;
      classify.this.AV11provider = aP1;
      this.aP2 = aP2;
      classify.this.aP3 = new GXBaseCollection[] {new GXBaseCollection<SdtOutputLabel>()};
      // initialize must come after the inputs are stored. It leaves AV8image, AV11provider, aP2
      // and aP3 untouched, so they survive the reset.
      initialize();
      privateExecute();
      return aP3[0];
   }

   public void execute( String aP0 ,
                        SdtProvider aP1 ,
                        GXBaseCollection<SdtMessages_Message>[] aP2 ,
                        GXBaseCollection<SdtOutputLabel>[] aP3 )
   {
      execute_int(aP0, aP1, aP2, aP3);
   }

   private void execute_int( String aP0 ,
                             SdtProvider aP1 ,
                             GXBaseCollection<SdtMessages_Message>[] aP2 ,
                             GXBaseCollection<SdtOutputLabel>[] aP3 )
   {
      // Inputs and caller arrays are kept in fields because privateExecute and cleanup take no
      // parameters. The outputs appear in aP2[0] and aP3[0] once cleanup runs.
      classify.this.AV8image = aP0;
      classify.this.AV11provider = aP1;
      classify.this.aP2 = aP2;
      classify.this.aP3 = aP3;
      initialize();
      privateExecute();
   }

   private void privateExecute( )
   {
      // Replaces the collection initialize just created, so every call starts with an empty
      // message list.
      AV9outMessages = new GXBaseCollection<SdtMessages_Message>(SdtMessages_Message.class, "Message", "GeneXus", remoteHandle);
      AV13objectName = "QuaroVo.Image.Inference.Cloud.Classify";
      AV14blob = AV8image;
      // The request bag carries the image string under "image" and the provider as JSON under
      // "provider". A null aP1 would throw a NullPointerException at this point.
      AV12properties.set("image", AV14blob);
      AV12properties.set("provider", AV11provider.toJSonString(false, true));
      // GXt_properties1 aliases the same bag, so the object passed directly and the one in
      // GXv_properties3[0] are identical before the call.
      GXt_properties1 = AV12properties;
      GXv_objcol_SdtMessages_Message2[0] = AV9outMessages;
      GXv_properties3[0] = GXt_properties1;
      new callgxrest(remoteHandle, context).execute( AV13objectName, AV12properties, GXv_objcol_SdtMessages_Message2, GXv_properties3) ;
      // After the call, the messages and reply properties are taken from slot 0 of the two arrays,
      // whatever callgxrest leaves there.
      AV9outMessages = GXv_objcol_SdtMessages_Message2[0];
      GXt_properties1 = GXv_properties3[0];
      AV12properties = GXt_properties1;
      // Parses the reply's "OutputLabels" JSON into the label collection and passes the message
      // collection along as the second argument.
      AV10OutputLabels.fromJSonString(AV12properties.get("OutputLabels"), AV9outMessages);
      cleanup();
   }

   protected void cleanup( )
   {
      // The only place results reach the caller, which is why privateExecute must end by calling
      // cleanup.
      this.aP2[0] = classify.this.AV9outMessages;
      this.aP3[0] = classify.this.AV10OutputLabels;
      CloseOpenCursors();
      exitApplication();
   }

   public void initialize( )
   {
      // Resets every working field so a reused instance starts from empty values. The two arrays
      // get a single null slot, which privateExecute fills before the call.
      AV9outMessages = new GXBaseCollection<SdtMessages_Message>(SdtMessages_Message.class, "Message", "GeneXus", remoteHandle);
      AV10OutputLabels = new GXBaseCollection<SdtOutputLabel>(SdtOutputLabel.class, "OutputLabel", "QuaroVo", remoteHandle);
      AV13objectName = "";
      AV14blob = "";
      AV12properties = new GXProperties();
      GXt_properties1 = new GXProperties();
      GXv_objcol_SdtMessages_Message2 = new GXBaseCollection[1];
      GXv_properties3 = new GXProperties[1];
      Gx_err = (short)(0);
   }

   protected void CloseOpenCursors( )
   {
   }

   private short Gx_err ;
   private String AV13objectName ;
   private String AV14blob ;
   private String AV8image ;
   private GXBaseCollection<SdtMessages_Message> AV9outMessages ;
   private GXBaseCollection<SdtOutputLabel> AV10OutputLabels ;
   private GXProperties AV12properties ;
   private GXProperties GXt_properties1 ;
   private GXBaseCollection<SdtMessages_Message>[] GXv_objcol_SdtMessages_Message2 ;
   private GXProperties[] GXv_properties3 ;
   private SdtProvider AV11provider ;
   /**
    * Caller-owned arrays kept from the entry methods so cleanup can fill their first slot.
    */
   private GXBaseCollection<SdtOutputLabel>[] aP3 ;
   private GXBaseCollection<SdtMessages_Message>[] aP2 ;
}
