// Stand-in for the host's procedure entry point.
package com.artech.base.services;

public interface IGxProcedure
{
   boolean execute(IPropertiesObject parameters);
}
