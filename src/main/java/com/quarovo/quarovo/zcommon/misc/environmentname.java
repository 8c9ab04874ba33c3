/*
 * Produces a readable name for the environment the code runs in: a server label built from the
 * JVM's OS name, a fixed web client label, or a label from the client's OS name. privateExecute
 * picks the label from the runtime environment code, and cleanup writes it into element 0 of a
 * one-element String array owned by the caller. The properties entry point and executeUdp wrap
 * this same initialize, privateExecute, cleanup sequence with their own slots.
 */
package com.quarovo.quarovo.zcommon.misc;

import com.artech.base.services.IGxProcedure;
import com.artech.base.services.IPropertiesObject;
import com.genexus.GXProcedure;
import com.genexus.GXutil;
import com.genexus.GxRegex;
import com.genexus.ModelContext;
import com.genexuscore.genexus.client.SdtClientInformation;
import com.genexuscore.genexus.common.SdtRuntime;

public final  class environmentname extends GXProcedure implements IGxProcedure
{
   public boolean execute( IPropertiesObject props )
   {
      String[] EnvOut = new String[]{""} ;
      execute( EnvOut) ;
      props.setProperty("EnvironmentName", GXutil.trim( EnvOut[0])) ;
      return true ;
   }

   public environmentname( int remoteHandle )
   {
      super( remoteHandle ,  new ModelContext( environmentname.class), "" );
   }

   public environmentname( int remoteHandle ,
                           ModelContext context )
   {
      super( remoteHandle , context, "");
   }

   public String executeUdp( )
   {
      environmentname.this.envOut = new String[] {""};
      initialize();
      privateExecute();
      return envOut[0] ;
   }

   public void execute( String[] aP0 )
   {
      execute_int(aP0);
   }

   private void execute_int( String[] aP0 )
   {
      environmentname.this.envOut = aP0;
      initialize();
      privateExecute();
   }

   private void privateExecute( )
   {
      // Code 1 builds a server label, 3 gives a fixed web client label and 2 uses the client OS
      // name; any other code gives UNKNOWN.
      if ( new SdtRuntime(remoteHandle, context).getgxTv_SdtRuntime_Environment() == 1 )
      {
         AV8EnvironmentName = "Java" ;
         AV9OSName = System.getProperty("os.name") ;
         // The lazy prefix makes the first of the four words found in the lowercased name win, and
         // the whole string collapses to that word. With no match, the lowercased name is kept as
         // it is, so "SunOS" stays "sunos".
         AV9OSName = GxRegex.Replace( GXutil.lower( AV9OSName), "^.*?(windows|linux|unix|mac).*$", "$1") ;
         // Capitalizes the first letter using 1-based positions: "windows" becomes "W" plus
         // "indows", which gives "Windows".
         AV9OSName = GXutil.upper( GXutil.charAt( AV9OSName, (short)(1))) + GXutil.substring( AV9OSName, 2, -1) ;
         // For os.name "Windows 10", the result is "Java (Windows) server".
         AV8EnvironmentName = GXutil.format( "%1 (%2) server", AV8EnvironmentName, AV9OSName, "", "", "", "", "", "", "") ;
      }
      else if ( new SdtRuntime(remoteHandle, context).getgxTv_SdtRuntime_Environment() == 3 )
      {
         AV8EnvironmentName = "Web client" ;
      }
      else if ( new SdtRuntime(remoteHandle, context).getgxTv_SdtRuntime_Environment() == 2 )
      {
         AV8EnvironmentName = new SdtClientInformation(remoteHandle, context).getgxTv_SdtClientInformation_Osname() ;
         // An OS name of "Android" gives "Android client".
         AV8EnvironmentName = GXutil.format( "%1 client", AV8EnvironmentName, "", "", "", "", "", "", "", "") ;
      }
      else
      {
         AV8EnvironmentName = "UNKNOWN" ;
      }
      cleanup();
   }

   protected void cleanup( )
   {
      // This is the only write to the output slot, so callers see nothing until privateExecute
      // reaches cleanup.
      this.envOut[0] = AV8EnvironmentName;
      CloseOpenCursors();
      exitApplication();
   }

   public void initialize( )
   {
      AV8EnvironmentName = "" ;
      AV9OSName = "" ;
      Gx_err = (short)(0) ;
   }

   protected void CloseOpenCursors( )
   {
   }

   private short Gx_err ;
   private String AV8EnvironmentName ;
   private String AV9OSName ;
   private String[] envOut ;
}
