// Stand-in for the client runtime's string list, with 1-based item positions.
package com.genexus.internet;

import java.util.ArrayList;
import java.util.List;

public class StringCollection
{
   private final List<String> items = new ArrayList<>();

   public void add(String item)
   {
      items.add(item);
   }

   public int getCount()
   {
      return items.size();
   }

   public String item(int position)
   {
      return items.get(position - 1);
   }
}
