/*
 * Maps data input type codes to descriptive texts in a static TreeMap filled once at class load;
 * getValues returns the codes in the map's sorted order, Boolean first and Text last.
 */
package com.quarovo.quarovo.custom;

public final class gxdomaindatainputtype
{
	private static java.util.TreeMap domain = new java.util.TreeMap();
	/**
	 * Trims the key first, so " Text " finds "Plain text value". An unknown key gives "", and a
	 * non-null context passes the text through getMessage.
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
		domain.put("Text", "Plain text value");
		domain.put("Media", "Path or URL value");
		domain.put("Numeric", "Numeric value");
		domain.put("Boolean", "Boolean value");
		domain.put("Label", "Label (enum) value");
	}
}
