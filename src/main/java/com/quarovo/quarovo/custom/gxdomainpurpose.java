/*
 * Maps data item purpose codes to descriptive texts in a static TreeMap filled at class load;
 * getValues yields them sorted as TEST, TRAIN, VALIDATION.
 */
package com.quarovo.quarovo.custom;

public final class gxdomainpurpose
{
	private static java.util.TreeMap domain = new java.util.TreeMap();
	/**
	 * Lookup is by trimmed key and is case-sensitive, so "train" returns "". With a context, the
	 * text goes through getMessage.
	 */
	public static String getDescription( com.genexus.internet.HttpContext context, String key )
	{
		if ( domain.containsKey(key.trim()) )
			return (context!=null ? context.getMessage((String)domain.get(key.trim())) : (String)domain.get(key.trim())) ;
		else
			return "" ;
	}

	public static com.genexus.GXSimpleCollection<String> getValues( )
	{
		com.genexus.GXSimpleCollection<String> gxcol = new com.genexus.GXSimpleCollection<String>(String.class, "internal", "" );
		java.util.Iterator iterator = domain.keySet().iterator();
		while (iterator.hasNext() )
		{
			gxcol.add( (String)(iterator.next()) );
		}
		return gxcol ;
	}

	static
	{
		domain.put("TRAIN", "Train data item");
		domain.put("TEST", "Test data item");
		domain.put("VALIDATION", "Validate data item");
	}
}
