package com.quadeza;

import com.artech.base.services.IGxProcedure;
import com.artech.base.services.IPropertiesObject;
import com.genexus.GXProcedure;
import com.genexus.GXutil;
import com.genexus.ModelContext;
import com.genexus.db.DataStoreProvider;
import com.genexus.db.IDataStoreProvider;

/**
 * Decides whether an activity goes back to the dynamic dashboard: it does when the activity's
 * ActInicioDinamico in the offline table TActivity01 is set and true.
 */
public final  class vuelvealdashboard extends GXProcedure implements IGxProcedure
{
	/**
	 * Entry point for property-object callers. Reads "ActId", writes "DashIsOk" as a trimmed boolean
	 * string, and always returns true.
	 */
	public boolean execute( IPropertiesObject obj )
	{
		vuelvealdashboard.this.aP1 = new boolean[] {false};
		execute((int)(GXutil.lval( obj.optStringProperty("ActId"))), aP1);
		obj.setProperty("DashIsOk", GXutil.trim( GXutil.booltostr( aP1[ 0 ] )));
		return true;
	}

	public vuelvealdashboard( int remoteHandle )
	{
		super( remoteHandle , new ModelContext(vuelvealdashboard.class), "" );
	}

	public vuelvealdashboard( int remoteHandle ,
							  ModelContext context )
	{
		super( remoteHandle , context, "" );
	}

	public void execute( int aP0 ,
						 boolean[] aP1 )
	{
		vuelvealdashboard.this.AV8ActId = aP0;
		vuelvealdashboard.this.aP1 = aP1;
		initialize();
		privateExecute();
	}

	private void privateExecute( )
	{
		// No row for the activity leaves the flag false. A null ActInicioDinamico (its null flag
		// set) counts as false too.
		AV9DashIsOk = false ;
		pr_default.execute(0, new Object[] {Integer.valueOf(AV8ActId)});
		if ( pr_default.getStatus(0) != 101 )
		{
			AV9DashIsOk = VUELVEAL2_A3259ActInicioDinamico[0] && ! VUELVEAL2_n3259ActInicioDinamico[0] ;
		}
		pr_default.close(0);
		cleanup();
	}

	protected void cleanup( )
	{
		this.aP1[0] = vuelvealdashboard.this.AV9DashIsOk;
		CloseOpenCursors();
		exitApplication();
	}

	public void initialize( )
	{
		VUELVEAL2_A3259ActInicioDinamico = new boolean[] {false} ;
		VUELVEAL2_n3259ActInicioDinamico = new boolean[] {false} ;
		pr_default = new DataStoreProvider(context, remoteHandle, new vuelvealdashboard__default(),
			new Object[] {
				new Object[] {
				VUELVEAL2_A3259ActInicioDinamico, VUELVEAL2_n3259ActInicioDinamico
				}
			}
			);
		Gx_err = (short)(0) ;
	}

	protected void CloseOpenCursors( )
	{
		pr_default.close(0);
	}

	private short Gx_err ;
	private int AV8ActId ;
	private boolean AV9DashIsOk ;
	private boolean[] aP1 ;
	private boolean[] VUELVEAL2_A3259ActInicioDinamico ;
	private boolean[] VUELVEAL2_n3259ActInicioDinamico ;
	private IDataStoreProvider pr_default ;
}
