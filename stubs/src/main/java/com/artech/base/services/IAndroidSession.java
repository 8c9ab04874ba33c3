// Stand-in for the host's session values.
package com.artech.base.services;

public interface IAndroidSession
{
   String getValue(String key);

   void setValue(String key, String value);
}
