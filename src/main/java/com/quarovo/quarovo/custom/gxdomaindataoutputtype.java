/*
 * Maps data output type codes to descriptive texts in a static TreeMap filled at class load;
 * getValues returns the codes sorted as Label, Numeric, Regions.
 */
package com.quarovo.quarovo.custom;

public final class gxdomaindataoutputtype
{
	private static java.util.TreeMap domain = new java.util.TreeMap();
	/**
	 * The key is trimmed before lookup, so "Numeric " matches. An unknown key returns "", and a
	 * non-null context routes the text through getMessage.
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
		domain.put("Label", "Train a model to infer labels or categories");
		domain.put("Regions", "Train a model to infer regions (e.g. faces or objects)");
		domain.put("Numeric", "Train a model to infer an unbound numeric value (e.g. price of a house)");
	}
}
