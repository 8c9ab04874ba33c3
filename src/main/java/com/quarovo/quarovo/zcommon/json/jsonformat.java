/*
 * Formats a trace string, usually JSON or form-encoded, for display. It first removes escape
 * sequences and control characters, then shortens long numeric arrays and long form values. Only
 * when the session value GXAI_TRACE is "true" does a character scanner rewrite the text with
 * newlines and four spaces of indent per nesting level, cutting quoted values longer than 450
 * characters. Each entry point stores raw and a result array, then calls initialize and
 * privateExecute. Every exit goes through cleanup, which writes fmt to result[0]. The scan state
 * lives in fields shared with trimToDelimiter.
 */
package com.quarovo.quarovo.zcommon.json;

import com.artech.base.services.AndroidContext;
import com.artech.base.services.IAndroidSession;
import com.artech.base.services.IGxProcedure;
import com.artech.base.services.IPropertiesObject;
import com.genexus.GXProcedure;
import com.genexus.GXutil;
import com.genexus.GxRegex;
import com.genexus.ModelContext;

public final  class jsonformat extends GXProcedure implements IGxProcedure
{
	@Override
	public boolean execute(IPropertiesObject props)
	{
		// The one-element array receives the output through cleanup, and the output is trimmed
		// before it is stored as "fmt".
		String[] args = new String[] { "" };
		execute(props.optStringProperty("raw"), args);
		props.setProperty("fmt", GXutil.trim(args[0]));
		return true;
	}

	public jsonformat( int remoteHandle)
	{
		super(remoteHandle, new ModelContext( jsonformat.class ), "" );
	}

	public jsonformat( int remoteHandle ,
						ModelContext context )
	{
		super( remoteHandle , context, "");
	}

	public String executeUdp( String aP0 )
	{
		this.raw = aP0;
		this.result = new String[] {""} ;
		initialize();
		privateExecute();
		return this.result[0] ;
	}

	public void execute( String aP0 ,
						 String[] aP1 )
	{
		executeInt(aP0, aP1);
	}

	private void executeInt( String aP0 ,
							 String[] aP1 )
	{
		this.raw = aP0;
		this.result = aP1;
		initialize();
		privateExecute();
	}

	private void privateExecute( )
	{
		if ( GXutil.startsWith( raw, "@") )
		{
			// Input starting with "@" is returned without its first character and is not
			// formatted.
			fmt = GXutil.substring( raw, 2, -1) ;
			returnInSub = true;;
			cleanup();
			return  ;
		}
		indent = (short)(4) ;
		maxVal = (short)(450) ;
		str = raw ;
		// These remove the two-character escape texts; the regex on the next lines removes the
		// real control characters.
		str = GXutil.strReplace( str, "\\r", "") ;
		str = GXutil.strReplace( str, "\\n", "") ;
		str = GXutil.strReplace( str, "\\t", "") ;
		str = GxRegex.Replace( str, "[\\r\\n\\t]", "") ;
		str = GxRegex.Replace( str, "\\[\\s+\\]", "[]") ;
		str = GxRegex.Replace( str, "\\{\\s+\\}", "{}") ;
		str = GxRegex.Replace( str, "(\\\\\\\\)+\"", "\\\"") ;
		str = GxRegex.Replace( str, "[\\x00-\\x1F]", "") ;
		str = GxRegex.Replace( str, "\\p{C}", "") ;
		str = GXutil.strReplace( str, "\\\\\\n", "\\n") ;
		// When tracing is off, the cleaned text is returned flat, with only &quot; turned back
		// into an escaped quote.
		if ( GXutil.strcmp(webSession.getValue("GXAI_TRACE"), "true") != 0 )
		{
			fmt = str ;
			fmt = GXutil.strReplace( fmt, "&quot;", "\\\"") ;
			returnInSub = true;;
			cleanup();
			return  ;
		}
		if ( GXutil.strcmp("", str) == 0 )
		{
			fmt = "" ;
			returnInSub = true;;
			cleanup();
			return  ;
		}
		if ( GXutil.contains( str, "application/x-www-form-urlencoded") )
		{
			// maxVal-150 gives 300, so any value of at least 300 characters keeps its first 300
			// followed by "...". For example, &d=<1000 chars>& becomes &d=<first 300>...&.
			str = GxRegex.Replace( str, GXutil.format( "&([^=]+)=([^&]{%1})[^&]*&", GXutil.ltrimstr( maxVal-150, 9, 0), "", "", "", "", "", "", "", ""), "&$1=$2...&") ;
		}
		str = GxRegex.Replace( str, ":\"\\s+\\{", ":\"{") ;
		str = GxRegex.Replace( str, "\\}\\s*,\\s*\\{", "},{") ;
		// Keeps the first three numbers and the last one when at least 50 characters lie between
		// them, so [1,2,3,<50+ chars>,9] becomes [1,2,3,...,9].
		str = GxRegex.Replace( str, "\\[((?:\\d*\\.?\\d+,){3}).{50,}(,\\d*\\.?\\d+)\\]", "[$1...$2]") ;
		// Text not wrapped in {} or [] is returned as cleaned, without the &quot; substitution.
		if ( ! ( GxRegex.IsMatch(str,"^\\{.*\\}$|^\\[.*\\]$") ) )
		{
			fmt = str ;
			returnInSub = true;;
			cleanup();
			return  ;
		}
		count = 0 ;
		depth = 0 ;
		isQuoted = false ;
		i = 0 ;
		// i is 1-based and is advanced before each read, so the first pass reads character 1.
		while ( i < GXutil.len( str) )
		{
			i = i+1 ;
			chr = GXutil.charAt( str, (int)(i)) ;
			if ( GXutil.strcmp(chr, "[") == 0 )
			{
				fmt = fmt + chr ;
				if ( ! isQuoted )
				{
					depth = (short)(depth+1) ;
					// A newline and indent follow unless the array is empty, so "[]" stays on one
					// line.
					if ( GXutil.strcmp(GXutil.charAt( str, (int)(i+1)), "{") == 0 )
					{
						fmt = fmt + GXutil.newLine( ) ;
						fmt = fmt + GXutil.padl( "", depth*indent, " ") ;
					}
					else if ( GXutil.strcmp(GXutil.charAt( str, (int)(i+1)), "]") != 0 )
					{
						fmt = fmt + GXutil.newLine( ) ;
						fmt = fmt + GXutil.padl( "", depth*indent, " ") ;
					}
				}
			}
			else if ( GXutil.strcmp(chr, "{") == 0 )
			{
				fmt = fmt + chr ;
				if ( ! isQuoted )
				{
					depth = (short)(depth+1) ;
					// An object directly inside an array always starts on its own line, even when
					// it is empty.
					if ( GXutil.strcmp(GXutil.charAt( str, (int)(i-1)), "[") == 0 )
					{
						fmt = fmt + GXutil.newLine( ) ;
						fmt = fmt + GXutil.padl( "", depth*indent, " ") ;
					}
					else if ( GXutil.strcmp(GXutil.charAt( str, (int)(i+1)), "}") != 0 )
					{
						fmt = fmt + GXutil.newLine( ) ;
						fmt = fmt + GXutil.padl( "", depth*indent, " ") ;
					}
				}
			}
			else if ( GXutil.strcmp(chr, "}") == 0 )
			{
				if ( ! isQuoted )
				{
					depth = (short)(depth-1) ;
					if ( GXutil.strcmp(GXutil.charAt( str, (int)(i+1)), "]") == 0 )
					{
						fmt = fmt + GXutil.newLine( ) ;
						fmt = fmt + GXutil.padl( "", depth*indent, " ") ;
					}
					else if ( GXutil.strcmp(GXutil.charAt( str, (int)(i-1)), "{") != 0 )
					{
						fmt = fmt + GXutil.newLine( ) ;
						fmt = fmt + GXutil.padl( "", depth*indent, " ") ;
					}
				}
				fmt = fmt + chr ;
			}
			else if ( GXutil.strcmp(chr, "]") == 0 )
			{
				if ( ! isQuoted )
				{
					depth = (short)(depth-1) ;
					if ( GXutil.strcmp(GXutil.charAt( str, (int)(i-1)), "}") == 0 )
					{
						fmt = fmt + GXutil.newLine( ) ;
						fmt = fmt + GXutil.padl( "", depth*indent, " ") ;
					}
					else if ( GXutil.strcmp(GXutil.charAt( str, (int)(i-1)), "[") != 0 )
					{
						fmt = fmt + GXutil.newLine( ) ;
						fmt = fmt + GXutil.padl( "", depth*indent, " ") ;
					}
				}
				fmt = fmt + chr ;
			}
			else if ( GXutil.strcmp(chr, "\"") == 0 )
			{
				// A quote between ':' and '{' or '[' opens a JSON document embedded as a string.
				// The quote is dropped and skipped is set, so the inner structure is indented like
				// real nesting.
				if ( ( GXutil.strcmp(GXutil.charAt( str, (int)(i-1)), ":") == 0 ) && ( ( GXutil.strcmp(GXutil.charAt( str, (int)(i+1)), "{") == 0 ) || ( GXutil.strcmp(GXutil.charAt( str, (int)(i+1)), "[") == 0 ) ) )
				{
					skipped = true ;
				}
				else if ( ( ( GXutil.strcmp(GXutil.charAt( str, (int)(i+1)), ",") == 0 ) || ( GXutil.strcmp(GXutil.charAt( str, (int)(i+1)), "}") == 0 ) || ( GXutil.strcmp(GXutil.charAt( str, (int)(i+1)), "]") == 0 ) ) && ( ( GXutil.strcmp(GXutil.charAt( str, (int)(i-1)), "}") == 0 ) || ( GXutil.strcmp(GXutil.charAt( str, (int)(i-1)), "]") == 0 ) ) && ! ( isQuoted ) )
				{
					// This is the closing quote of such an embedded document, coming after } or ]
					// and before , } or ]. It is dropped as well, and skipped is cleared.
					skipped = false ;
					if ( i+1 >= GXutil.len( str) )
					{
						isQuoted = false ;
					}
				}
				else
				{
					fmt = fmt + chr ;
					// A quote preceded by a backslash does not toggle quoting, unless inside an
					// embedded document or followed by ',"'. Leaving a string resets count to 0.
					if ( ( GXutil.strcmp(GXutil.charAt( str, (int)(i-1)), "\\") != 0 ) || ( skipped ) || ( GXutil.strcmp(GXutil.charAt( str, (int)(i+1)), ",") == 0 ) && ( GXutil.strcmp(GXutil.charAt( str, (int)(i+2)), "\"") == 0 ) )
					{
						isQuoted = !isQuoted ;
					}
					count = isQuoted ? count : 0 ;
				}
			}
			else if ( GXutil.strcmp(chr, "\\") == 0 )
			{
				// Backslashes outside strings or inside an embedded document are dropped, so that
				// document's escaped quotes print bare.
				if ( isQuoted && ! ( skipped ) )
				{
					fmt = fmt + chr ;
				}
			}
			else if ( GXutil.strcmp(chr, ",") == 0 )
			{
				// A comma directly before } or ] is dropped, which removes trailing commas.
				if ( ( GXutil.strcmp(GXutil.charAt( str, (int)(i+1)), "}") != 0 ) && ( GXutil.strcmp(GXutil.charAt( str, (int)(i+1)), "]") != 0 ) )
				{
					fmt = fmt + chr ;
					if ( ! isQuoted )
					{
						// Breaks the line after a comma between scalar members or between siblings
						// "},{" and "],[". In other cases a comma before { or [ stays on the same
						// line.
						if ( ( ( GXutil.strcmp(GXutil.charAt( str, (int)(i+1)), "{") != 0 ) && ( GXutil.strcmp(GXutil.charAt( str, (int)(i+1)), "[") != 0 ) ) || ( ( GXutil.strcmp(GXutil.charAt( str, (int)(i-1)), "}") == 0 ) && ( GXutil.strcmp(GXutil.charAt( str, (int)(i+1)), "{") == 0 ) ) || ( ( GXutil.strcmp(GXutil.charAt( str, (int)(i-1)), "]") == 0 ) && ( GXutil.strcmp(GXutil.charAt( str, (int)(i+1)), "[") == 0 ) ) )
						{
							fmt = fmt + GXutil.newLine( ) ;
							fmt = fmt + GXutil.padl( "", depth*indent, " ") ;
						}
					}
				}
			}
			else if ( GXutil.strcmp(chr, " ") == 0 )
			{
				if ( isQuoted )
				{
					fmt = fmt + chr ;
				}
				else
				{
					// Spaces outside strings are dropped, except one space before { or [ when it
					// does not follow a space, ':' or ','.
					if ( ! ( ( GXutil.strcmp(GXutil.charAt( str, (int)(i-1)), " ") == 0 ) || ( GXutil.strcmp(GXutil.charAt( str, (int)(i-1)), ":") == 0 ) || ( GXutil.strcmp(GXutil.charAt( str, (int)(i-1)), ",") == 0 ) ) && ( ( GXutil.strcmp(GXutil.charAt( str, (int)(i+1)), "{") == 0 ) || ( GXutil.strcmp(GXutil.charAt( str, (int)(i+1)), "[") == 0 ) ) )
					{
						fmt = fmt + chr ;
					}
				}
			}
			else
			{
				fmt = fmt + chr ;
			}
			if ( isQuoted )
			{
				count = count+1 ;
				// Quoted value too long: skip ahead to its end and mark the cut with "..."
				if ( count > maxVal )
				{
					// count includes the opening quote, so this runs after the quote plus 450
					// characters. str restarts at the current character, and trimToDelimiter finds
					// the closing quote in it.
					str = GXutil.substring( str, (int)(i), -1) ;
					trimToDelimiter();
					if (returnInSub) {
						returnInSub = true;
						cleanup();
						return  ;
					}
					// Stepping back 10 makes the next reads take the 9 characters before the
					// closing quote. These are printed after "...", and count restarts at 10.
					i = i-10 ;
					fmt = fmt + "..." ;
					count = (long)(10) ;
				}
			}
		}
		// Undoes HTML-escaped quotes in the formatted output.
		fmt = GXutil.strReplace( fmt, "&quot;", "\\\"") ;
		cleanup();
	}

	// Sets i to the first position where a quoted value ends, or to the length of str if none is found
	public  void trimToDelimiter( )
	{
		m1 = GXutil.strSearch( str, "\",", 1) ;
		m2 = GXutil.strSearch( str, "\"}", 1) ;
		m3 = GXutil.strSearch( str, "\"]", 1) ;
		i = (long)(GXutil.len( str)) ;
		// A search result of 0 means not found, so each candidate is taken only when positive and
		// earlier than the current i; this yields the smallest match.
		i = ( m1 <= 0 ) || ( m1 >= i ) ? i : m1 ;
		i = ( m2 <= 0 ) || ( m2 >= i ) ? i : m2 ;
		i = ( m3 <= 0 ) || ( m3 >= i ) ? i : m3 ;
	}

	@Override
	protected void cleanup( )
	{
		// result is the caller's array, so the caller sees the text after execute returns.
		this.result[0] = fmt;
		CloseOpenCursors();
		exitApplication();
	}

	@Override
	public void initialize( )
	{
		fmt = "" ;
		str = "" ;
		// The session is read on each run, so GXAI_TRACE is checked on every call.
		webSession = AndroidContext.ApplicationContext.getAndroidSession();
		chr = "" ;
		err = (short)(0) ;
	}

	protected void CloseOpenCursors( )
	{
	}

	/**
	 * Length of the current quoted run, compared with maxVal.
	 */
	private long count ;
	private short indent ;
	private long m1 ;
	private long m2 ;
	private long m3 ;
	private short maxVal ;
	/**
	 * True while inside a JSON document embedded as a string whose quotes were dropped.
	 */
	private boolean skipped ;
	private boolean isQuoted ;
	/**
	 * 1-based cursor into str; after a cut it points into the shortened str.
	 */
	private long i ;
	private String raw ;
	private String fmt ;
	private String str ;
	private String chr ;
	private short err ;
	private String[] result ;
	private short depth ;
	private IAndroidSession webSession ;
	private boolean returnInSub ;
}
