// Stand-in for the host's entity interface.
package com.artech.base.services;

public interface IEntity
{
   Object getProperty(String name);

   /** The property as text, "" when it is absent. */
   String optStringProperty(String name);

   void setProperty(String name, Object value);
}
