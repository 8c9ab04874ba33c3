// Stand-in for the host's user control definition: a name and the control class it selects.
package com.artech.usercontrols;

public class UserControlDefinition
{
   private final String name;
   private final Class<?> controlClass;

   public UserControlDefinition(String name, Class<?> controlClass)
   {
      this.name = name;
      this.controlClass = controlClass;
   }

   public String getName()
   {
      return name;
   }

   public Class<?> getControlClass()
   {
      return controlClass;
   }
}
