/*
 * Reports whether a call string contains any of seven texts. Each text is resolved through
 * httpContext.getMessage, and the first match sets the result true. The text comes from the
 * IPropertiesObject property "Call" or from a direct execute argument. The result is copied to the
 * caller's one-element array in cleanup, and the properties form writes it back as "IsOK".
 */
package com.quadeza;

import com.artech.base.services.IGxProcedure;
import com.artech.base.services.IPropertiesObject;
import com.genexus.GXProcedure;
import com.genexus.GXutil;
import com.genexus.ModelContext;

public final  class checkdynamiccall extends GXProcedure implements IGxProcedure
{
	public boolean execute( IPropertiesObject obj )
	{
		// A fresh array receives the result, which is then written as trimmed boolean text.
		checkdynamiccall.this.aP1 = new boolean[] {false};
		execute(obj.optStringProperty("Call"), aP1);
		obj.setProperty("IsOK", GXutil.trim( GXutil.booltostr( aP1[ 0 ] )));
		return true;
	}

	public checkdynamiccall( int remoteHandle )
	{
		super( remoteHandle , new ModelContext(checkdynamiccall.class), "" );
	}

	public checkdynamiccall( int remoteHandle ,
							 ModelContext context )
	{
		super( remoteHandle , context, "" );
	}

	/**
	 * executeUdp allocates its own result array and returns its element, so the caller needs no
	 * array.
	 */
	public boolean executeUdp( String aP0 )
	{
		checkdynamiccall.this.AV8Call = aP0;
		checkdynamiccall.this.aP1 = new boolean[] {false};
		initialize();
		privateExecute();
		return aP1[0];
	}

	public void execute( String aP0 ,
						 boolean[] aP1 )
	{
		checkdynamiccall.this.AV8Call = aP0;
		checkdynamiccall.this.aP1 = aP1;
		initialize();
		privateExecute();
	}

	private void privateExecute( )
	{
		AV9IsOK = false ;
		// A search position above 0 means the text occurs anywhere in the call. Each text is
		// checked only when every earlier one is absent.
		if ( ( GXutil.strSearch( AV8Call, httpContext.getMessage( "sd:Sesiones", ""), (short)(1)) > 0 ) )
		{
			AV9IsOK = true ;
		}
		else
		{
			if ( ( GXutil.strSearch( AV8Call, httpContext.getMessage( "sd:SymposiaSpeakers", ""), (short)(1)) > 0 ) )
			{
				AV9IsOK = true ;
			}
			else
			{
				if ( ( GXutil.strSearch( AV8Call, httpContext.getMessage( "sd:SDTracks", ""), (short)(1)) > 0 ) )
				{
					AV9IsOK = true ;
				}
				else
				{
					if ( ( GXutil.strSearch( AV8Call, httpContext.getMessage( "sd:SDRooms", ""), (short)(1)) > 0 ) )
					{
						AV9IsOK = true ;
					}
					else
					{
						if ( ( GXutil.strSearch( AV8Call, httpContext.getMessage( "sd:SDProfile", ""), (short)(1)) > 0 ) )
						{
							AV9IsOK = true ;
						}
						else
						{
							if ( ( GXutil.strSearch( AV8Call, httpContext.getMessage( "sd:SDAbout", ""), (short)(1)) > 0 ) )
							{
								AV9IsOK = true ;
							}
							else
							{
								if ( ( GXutil.strSearch( AV8Call, httpContext.getMessage( "sd:SDMySessions", ""), (short)(1)) > 0 ) )
								{
									AV9IsOK = true ;
								}
								else
								{
									AV9IsOK = false ;
								}
							}
						}
					}
				}
			}
		}
		cleanup();
	}

	protected void cleanup( )
	{
		// The result only reaches the caller's array here, so privateExecute must end by calling
		// cleanup.
		this.aP1[0] = checkdynamiccall.this.AV9IsOK;
		CloseOpenCursors();
		exitApplication();
	}

	public void initialize( )
	{
		Gx_err = (short)(0) ;
	}

	protected void CloseOpenCursors( )
	{
	}

	private short Gx_err ;
	private String AV8Call ;
	private boolean AV9IsOK ;
	private boolean[] aP1 ;
}
