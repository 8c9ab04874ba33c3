/*
 * Maps each model state code to a description in one static sorted map that is filled once at
 * class load; getDescription looks a code up and getValues lists the codes.
 */
package com.quarovo.quarovo.custom;

import java.util.TreeMap;

public final  class gxdomainstate
{
	private static TreeMap domain = new TreeMap();
	static
	{
		domain.put("TRAINING", "Model is training");
		domain.put("READY", "Model is ready to use");
		domain.put("DEPLOYED", "Model is deployed");
		domain.put("ABORTED", "Model training has been aborted");
		domain.put("UNKNOWN", "Model status is unknown");
	}

	public gxdomainstate( )
	{
	}

	/**
	 * The code is trimmed before the lookup, so " READY " finds READY. An unknown code returns an
	 * empty string. With a non-null context, the stored text goes through httpContext.getMessage.
	 */
	public static String getDescription( com.genexus.internet.HttpContext httpContext , String gxValue )
	{
		if ( domain.containsKey(gxValue.trim()) )
		{
			return (httpContext != null) ? httpContext.getMessage( (String)domain.get(gxValue.trim()) ) : (String)domain.get(gxValue.trim()) ;
		}
		else
		{
			return "" ;
		}
	}


	@SuppressWarnings("unchecked")
	public static com.genexus.GXSimpleCollection<String> getValues( )
	{
		// TreeMap keys iterate in ascending order, so the result is ABORTED, DEPLOYED, READY,
		// TRAINING, UNKNOWN.
		java.util.Set<String> keys = domain.keySet();
		com.genexus.GXSimpleCollection<String> value = new com.genexus.GXSimpleCollection<String>(String.class, "internal", "") ;
		for ( String k : keys )
		{
			value.add(k);
		}
		return value;
	}


}
