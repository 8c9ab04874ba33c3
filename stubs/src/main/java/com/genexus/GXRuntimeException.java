// Stand-in for the client runtime's unchecked data-store exception.
package com.genexus;

public class GXRuntimeException extends RuntimeException
{
   public GXRuntimeException(Throwable cause)
   {
      super(cause);
   }
}
