// Stand-in for the host's property bag, handed to procedures and read back after them.
package com.artech.base.services;

public interface IPropertiesObject
{
   Object getProperty(String name);

   /** The property as text, "" when it is absent. */
   String optStringProperty(String name);

   void setProperty(String name, Object value);
}
