/*
 * Maps a media or document file extension to its MIME type string. Each run builds a fresh
 * extension-to-type table, looks up the given extension exactly as passed, and hands the result
 * back through a one-element String array that the caller owns. The properties entry point, the
 * direct execute and executeUdp all run the same initialize, privateExecute, cleanup sequence, and
 * that order is needed because the table exists only after initialize.
 */
package com.quarovo.quarovo.zcommon.media;

import com.artech.base.services.IGxProcedure;
import com.artech.base.services.IPropertiesObject;
import com.genexus.GXProcedure;
import com.genexus.GXutil;
import com.genexus.ModelContext;
import com.genexus.util.GXProperties;

public final  class extensiontomime extends GXProcedure implements IGxProcedure
{
   /**
    * Reads the extension from the fileExt property and writes the trimmed result to MimeType; it
    * returns true whatever the lookup finds.
    */
   public boolean execute( IPropertiesObject props )
   {
      String[] mimeTypeSlot = new String[]{""} ;
      execute( props.optStringProperty("fileExt") , mimeTypeSlot) ;
      props.setProperty("MimeType", GXutil.trim( mimeTypeSlot[0])) ;
      return true ;
   }

   public extensiontomime( int remoteHandle )
   {
      super( remoteHandle ,  new ModelContext( extensiontomime.class), "" );
   }

   public extensiontomime( int remoteHandle ,
                           ModelContext context )
   {
      super( remoteHandle , context, "");
   }

   /**
    * Uses its own fresh slot instead of a caller array, so the result is seen only through the
    * returned string.
    */
   public String executeUdp( String aP0 )
   {
      extensiontomime.this.AV10fileExt = aP0;
      extensiontomime.this.mimeOut = new String[] {""};
      initialize();
      privateExecute();
      return mimeOut[0] ;
   }

   public void execute( String aP0 ,
                        String[] aP1 )
   {
      execute_int(aP0, aP1);
   }

   /**
    * Stores the caller's array reference itself, so the write in cleanup lands in aP1[0].
    */
   private void execute_int( String aP0 ,
                             String[] aP1 )
   {
      extensiontomime.this.AV10fileExt = aP0;
      extensiontomime.this.mimeOut = aP1;
      initialize();
      privateExecute();
   }

   private void privateExecute( )
   {
      S111 ();
      if (returnInSub) {
         returnInSub = true;
         cleanup();
         return  ;
      }
      // The key is not lowercased or stripped of a leading dot here, so "JPG" or ".jpg" is looked
      // up as given, while every key in the table is lowercase and has no dot.
      AV12MimeType = AV11MIME.get( AV10fileExt) ;
      cleanup();
   }

   /**
    * Must run after initialize has created AV11MIME and before the lookup. Several extensions
    * share one type; for example, jpeg and jpg both give image/jpeg.
    */
   public void S111( )
   {
      /* Fills the extension to MIME type map */
      AV11MIME.set("flac", "audio/flac");
      AV11MIME.set("ogg", "audio/ogg");
      AV11MIME.set("oga", "audio/ogg");
      AV11MIME.set("caf", "audio/x-caf");
      AV11MIME.set("mp3", "audio/mp3");
      AV11MIME.set("amr", "audio/amr");
      AV11MIME.set("sil", "audio/silk");
      AV11MIME.set("aac", "audio/x-aac");
      AV11MIME.set("m4a", "audio/mp4");
      AV11MIME.set("wav", "audio/wav");
      AV11MIME.set("webm", "audio/webm");
      AV11MIME.set("weba", "audio/webm");
      AV11MIME.set("aif", "audio/aiff");
      AV11MIME.set("aiff", "audio/aiff");
      AV11MIME.set("aifc", "audio/aiff");
      AV11MIME.set("jpeg", "image/jpeg");
      AV11MIME.set("jpg", "image/jpeg");
      AV11MIME.set("png", "image/png");
      AV11MIME.set("gif", "image/gif");
      AV11MIME.set("bmp", "image/bmp");
      AV11MIME.set("tiff", "image/tiff");
      AV11MIME.set("3gp", "video/3gpp");
      AV11MIME.set("mp4", "video/mp4");
      // webm was already set to audio/webm above, and this is the later of the two sets for that
      // key.
      AV11MIME.set("webm", "video/webm");
      AV11MIME.set("avi", "video/x-msvideo");
      AV11MIME.set("asf", "video/ms-asf");
      AV11MIME.set("wmv", "video/ms-asf");
      AV11MIME.set("mov", "video/quicktime");
      AV11MIME.set("qt", "video/quicktime");
      AV11MIME.set("flv", "video/x-flv");
      AV11MIME.set("mkv", "video/x-matroska");
      AV11MIME.set("pdf", "application/pdf");
      AV11MIME.set("unk", "application/octet-stream");
   }

   /**
    * This is the only place the caller's slot element 0 receives the result.
    */
   protected void cleanup( )
   {
      this.mimeOut[0] = AV12MimeType;
      CloseOpenCursors();
      exitApplication();
   }

   public void initialize( )
   {
      // Resetting the result and building a new table on every run keeps a reused instance from
      // returning an earlier extension's type.
      AV12MimeType = "" ;
      AV11MIME = new com.genexus.util.GXProperties();
      Gx_err = (short)(0) ;
   }

   protected void CloseOpenCursors( )
   {
   }

   private boolean returnInSub ;
   private short Gx_err ;
   private String AV10fileExt ;
   private String AV12MimeType ;
   /**
    * Caller-owned output slot; only element 0 is written.
    */
   private String[] mimeOut ;
   /**
    * Extension-to-MIME table, rebuilt by initialize on each run.
    */
   private GXProperties AV11MIME ;
}
