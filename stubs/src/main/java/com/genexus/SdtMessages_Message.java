// Stand-in for the client runtime's message SDT (entity "genexus.common"/"Messages.Message"):
// Id, Type (1 error, 0 warning) and Description.
package com.genexus;

import com.artech.base.services.IEntity;
import com.genexus.xml.GXXMLSerializable;
import com.genexus.xml.XMLReader;
import com.genexus.xml.XMLWriter;

public class SdtMessages_Message extends GXXMLSerializable
{
   private String id;
   private byte type;
   private String description;

   public SdtMessages_Message()
   {
      this(-1, new ModelContext(SdtMessages_Message.class));
   }

   public SdtMessages_Message(int remoteHandle, ModelContext context)
   {
      super(remoteHandle, context, "SdtMessages_Message");
   }

   /** Adds an error message for text that could not be parsed, when there is a collection. */
   public static void report(GXBaseCollection<SdtMessages_Message> messages, Exception e)
   {
      if (messages != null)
      {
         SdtMessages_Message m = new SdtMessages_Message();
         m.setgxTv_SdtMessages_Message_Type((byte) 1);
         m.setgxTv_SdtMessages_Message_Id("JSONError");
         m.setgxTv_SdtMessages_Message_Description(e.getMessage());
         messages.add(m);
      }
   }

   @Override
   public void initialize()
   {
      id = "";
      type = 0;
      description = "";
   }

   public void sdttoentity(IEntity entity)
   {
      entity.setProperty("Id", id);
      entity.setProperty("Type", Byte.toString(type));
      entity.setProperty("Description", description);
   }

   public void entitytosdt(IEntity entity)
   {
      id = entity.optStringProperty("Id");
      type = (byte) GXutil.lval(entity.optStringProperty("Type"));
      description = entity.optStringProperty("Description");
   }

   @Override
   public String getJsonMap(String value)
   {
      return null;
   }

   @Override
   public short readxml(XMLReader reader, String name)
   {
      short result = 1;
      if (reader.getIsSimple() == 0)
      {
         result = reader.read();
         while (result > 0 && reader.getNodeType() == 1)
         {
            switch (reader.getLocalName())
            {
               case "Id": id = reader.getValue(); break;
               case "Type": type = (byte) GXutil.lval(reader.getValue()); break;
               case "Description": description = reader.getValue(); break;
               default: return -1;
            }
            result = reader.read();
         }
      }
      return result;
   }

   @Override
   public void writexml(XMLWriter writer, String name, String nameSpace)
   {
      writexml(writer, name, nameSpace, true);
   }

   @Override
   public void writexml(XMLWriter writer, String name, String nameSpace, boolean includeState)
   {
      writer.writeStartElement(name.isEmpty() ? "Message" : name);
      writer.writeElement("Id", id);
      writer.writeElement("Type", Byte.toString(type));
      writer.writeElement("Description", description);
      writer.writeEndElement();
   }

   @Override
   public void tojson()
   {
      tojson(true);
   }

   @Override
   public void tojson(boolean includeState)
   {
      tojson(includeState, true);
   }

   @Override
   public void tojson(boolean includeState, boolean includeNonInitialized)
   {
      AddObjectProperty("Id", id, false, false);
      AddObjectProperty("Type", type, false, false);
      AddObjectProperty("Description", description, false, false);
   }

   public String getgxTv_SdtMessages_Message_Id()
   {
      return id;
   }

   public void setgxTv_SdtMessages_Message_Id(String value)
   {
      id = value;
   }

   public byte getgxTv_SdtMessages_Message_Type()
   {
      return type;
   }

   public void setgxTv_SdtMessages_Message_Type(byte value)
   {
      type = value;
   }

   public String getgxTv_SdtMessages_Message_Description()
   {
      return description;
   }

   public void setgxTv_SdtMessages_Message_Description(String value)
   {
      description = value;
   }
}
