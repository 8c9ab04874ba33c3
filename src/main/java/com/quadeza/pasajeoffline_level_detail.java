/*
 * Builds a one-item JSON-style array string, Gxdyncall, for the given activity, company and user.
 * A dashboard check decides which of two quoted targets goes in. The properties entry parses the
 * numbers from text properties and copies the result into a new PasajeOffline_Level_Detail entity
 * as "Gx_Output". Both execute forms share fields, so initialize must run before privateExecute,
 * and the result reaches the caller's array in cleanup.
 */
package com.quadeza;

import com.artech.base.services.IGxProcedure;
import com.artech.base.services.IPropertiesObject;
import com.genexus.GXProcedure;
import com.genexus.GXutil;
import com.genexus.ModelContext;

public final  class pasajeoffline_level_detail extends GXProcedure implements IGxProcedure
{
	public boolean execute( IPropertiesObject obj )
	{
		pasajeoffline_level_detail.this.aP4 = new SdtPasajeOffline_Level_DetailSdt[] {new SdtPasajeOffline_Level_DetailSdt()};
		// Each property is parsed with lval. The long result is narrowed to int for every id
		// except vSecUserId.
		execute((int)(GXutil.lval(obj.optStringProperty("vActId"))), (int)(GXutil.lval(obj.optStringProperty("vEmpresaId"))), GXutil.lval(obj.optStringProperty("vSecUserId")), (int)(GXutil.lval(obj.optStringProperty("gxid"))), aP4);
		com.artech.base.services.IEntity outputEntity;
		outputEntity = com.artech.base.services.AndroidContext.ApplicationContext.createEntity("", "PasajeOffline_Level_Detail", null);
		// The output entity is still attached when no object came back. It then stays unfilled.
		if ( (pasajeoffline_level_detail.this.aP4[0]!=null) )
			pasajeoffline_level_detail.this.aP4[0].sdttoentity(outputEntity);
		obj.setProperty("Gx_Output", outputEntity);
		return true;
	}

	public pasajeoffline_level_detail( int remoteHandle )
	{
		super( remoteHandle , new ModelContext(pasajeoffline_level_detail.class), "" );
	}

	public pasajeoffline_level_detail( int remoteHandle ,
									   ModelContext context )
	{
		super( remoteHandle , context, "" );
	}

	public SdtPasajeOffline_Level_DetailSdt executeUdp( int aP0 ,
														int aP1 ,
														long aP2 ,
														int aP3 )
	{
		pasajeoffline_level_detail.this.AV5vActId = aP0;
		pasajeoffline_level_detail.this.AV6vEmpresaId = aP1;
		pasajeoffline_level_detail.this.AV7vSecUserId = aP2;
		pasajeoffline_level_detail.this.AV8gxid = aP3;
		pasajeoffline_level_detail.this.aP4 = new SdtPasajeOffline_Level_DetailSdt[] {new SdtPasajeOffline_Level_DetailSdt()};
		initialize();
		privateExecute();
		return aP4[0];
	}

	public void execute( int aP0 ,
						 int aP1 ,
						 long aP2 ,
						 int aP3 ,
						 SdtPasajeOffline_Level_DetailSdt[] aP4 )
	{
		pasajeoffline_level_detail.this.AV5vActId = aP0;
		pasajeoffline_level_detail.this.AV6vEmpresaId = aP1;
		pasajeoffline_level_detail.this.AV7vSecUserId = aP2;
		pasajeoffline_level_detail.this.AV8gxid = aP3;
		pasajeoffline_level_detail.this.aP4 = aP4;
		initialize();
		privateExecute();
	}

	private void privateExecute( )
	{
		// The flag goes through a one-element array because vuelvealdashboard returns its result
		// through that array.
		GXt_boolean1 = AV2Dashisok ;
		GXv_boolean2[0] = GXt_boolean1 ;
		new vuelvealdashboard(remoteHandle, context).execute( AV5vActId, GXv_boolean2) ;
		pasajeoffline_level_detail.this.GXt_boolean1 = GXv_boolean2[0] ;
		AV2Dashisok = GXt_boolean1 ;
		if ( AV2Dashisok )
		{
			// Ids are formatted at a fixed width, left-trimmed and URL-encoded. For example, act
			// 5, company 3 and user 42 give "sd:dynamicdashboard?5,3,42,0,0", with the last two
			// values fixed at 0.
			Gxdyncall = Gxdyncall + (GXutil.strcmp(Gxdyncall, "")==0 ? "" : ", ")+"\"" + "sd:dynamicdashboard" + "?" + GXutil.URLEncode(GXutil.ltrim(GXutil.str( AV5vActId, 8, 0))) + "," + GXutil.URLEncode(GXutil.ltrim(GXutil.str( AV6vEmpresaId, 8, 0))) + "," + GXutil.URLEncode(GXutil.ltrim(GXutil.str( AV7vSecUserId, 12, 0))) + "," + GXutil.URLEncode(GXutil.ltrim(GXutil.str( 0, 9, 0))) + "," + GXutil.URLEncode(GXutil.ltrim(GXutil.str( 0, 9, 0))) + "\"" ;
		}
		else
		{
			// The order here is act, user, company, so the same ids give "sd:eventstart?5,42,3".
			Gxdyncall = Gxdyncall + (GXutil.strcmp(Gxdyncall, "")==0 ? "" : ", ")+"\"" + "sd:eventstart" + "?" + GXutil.URLEncode(GXutil.ltrim(GXutil.str( AV5vActId, 8, 0))) + "," + GXutil.URLEncode(GXutil.ltrim(GXutil.str( AV7vSecUserId, 12, 0))) + "," + GXutil.URLEncode(GXutil.ltrim(GXutil.str( AV6vEmpresaId, 8, 0))) + "\"" ;
		}
		// Wrapping gives [ "sd:eventstart?5,42,3" ]. The comma logic only matters if Gxdyncall
		// were already non-empty, which initialize prevents.
		AV10GXM1PasajeOffline_Level_DetailSdt.setgxTv_SdtPasajeOffline_Level_DetailSdt_Gxdyncall( "[ "+Gxdyncall+" ]" );
		// Clearing afterwards keeps a reused instance from carrying the old entry into its next
		// call.
		Gxdyncall = "" ;
		cleanup();
	}

	protected void cleanup( )
	{
		// The object built in this run replaces whatever the caller placed in the array.
		this.aP4[0] = pasajeoffline_level_detail.this.AV10GXM1PasajeOffline_Level_DetailSdt;
		CloseOpenCursors();
		exitApplication();
	}

	public void initialize( )
	{
		// A new result object is created on each run, so earlier results handed out through aP4
		// are not changed.
		AV10GXM1PasajeOffline_Level_DetailSdt = new SdtPasajeOffline_Level_DetailSdt(remoteHandle, context);
		GXv_boolean2 = new boolean [1] ;
		Gxdyncall = "" ;
		Gx_err = (short)(0) ;
	}

	protected void CloseOpenCursors( )
	{
	}

	private short Gx_err ;
	private int AV5vActId ;
	private int AV6vEmpresaId ;
	private int AV8gxid ;
	private long AV7vSecUserId ;
	private String Gxdyncall ;
	private boolean GXt_boolean1 ;
	private boolean AV2Dashisok ;
	private boolean[] GXv_boolean2 ;
	private SdtPasajeOffline_Level_DetailSdt[] aP4 ;
	private SdtPasajeOffline_Level_DetailSdt AV10GXM1PasajeOffline_Level_DetailSdt ;
}
