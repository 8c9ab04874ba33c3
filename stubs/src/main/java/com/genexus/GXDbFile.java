// Stand-in for the client runtime's blob file helper. This host serves files by their own paths,
// so a path is its own URL.
package com.genexus;

import com.genexus.internet.HttpContext;

public final class GXDbFile
{
   public static String pathToUrl(String path, HttpContext context)
   {
      return path;
   }
}
