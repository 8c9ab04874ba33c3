/*
 * Sends a POST named UpdateUserDevice through a new HttpClient to a fixed host on port 80, under a
 * base path resolved through httpContext.getMessage. The properties object is ignored, and nothing
 * in this class reads a request body or the response.
 */
package com.quadeza;

import com.artech.base.services.IGxProcedure;
import com.artech.base.services.IPropertiesObject;
import com.genexus.GXProcedure;
import com.genexus.ModelContext;
import com.genexus.internet.HttpClient;

public final  class exeupdateuserdevice extends GXProcedure implements IGxProcedure
{
	public boolean execute( IPropertiesObject obj )
	{
		exeupdateuserdevice.this.execute();
		return true;
	}

	public exeupdateuserdevice( int remoteHandle )
	{
		super( remoteHandle , new ModelContext(exeupdateuserdevice.class), "" );
	}

	public exeupdateuserdevice( int remoteHandle ,
								ModelContext context )
	{
		super( remoteHandle , context, "" );
	}

	public void execute( )
	{
		execute_int();
	}

	private void execute_int( )
	{
		// initialize must come first because it creates the HttpClient that privateExecute
		// configures. Without it, the client field would be null.
		initialize();
		privateExecute();
	}

	private void privateExecute( )
	{
		AV8HttpClient.setHost( "192.168.1.6" );
		AV8HttpClient.setPort( 80 );
		AV8HttpClient.setBaseURL( httpContext.getMessage( "/entrenarse.netenvironment/rest/", "") );
		// The method and the path are passed through getMessage before the request is sent.
		AV8HttpClient.execute( httpContext.getMessage( "POST", ""), httpContext.getMessage( "UpdateUserDevice", ""));
		cleanup();
	}

	protected void cleanup( )
	{
		CloseOpenCursors();
		exitApplication();
	}

	public void initialize( )
	{
		AV8HttpClient = new HttpClient();
		Gx_err = (short)(0) ;
	}

	protected void CloseOpenCursors( )
	{
	}

	private short Gx_err ;
	private com.genexus.internet.HttpClient AV8HttpClient ;
}
