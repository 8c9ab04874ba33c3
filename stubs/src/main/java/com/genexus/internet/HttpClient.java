// Stand-in for the client runtime's HTTP client, over java.net.HttpURLConnection. A status code
// of 0 means that nothing answered. The system property http.hostmap (default
// "192.168.1.6:80=localhost:8080") points the hosts that the code names at this machine:
// comma-separated "host:port=host:port" pairs.
package com.genexus.internet;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.LinkedHashMap;
import java.util.Map;

public class HttpClient
{
   private final Map<String, String> headers = new LinkedHashMap<>();
   private final ByteArrayOutputStream body = new ByteArrayOutputStream();
   private String host = "";
   private int port = 80;
   private String baseURL = "";
   private int statusCode;
   private String response = "";
   private String errDescription = "";
   private Map<String, java.util.List<String>> responseHeaders = new LinkedHashMap<>();

   public void addHeader(String name, String value)
   {
      headers.put(name, value);
   }

   public void addString(String text)
   {
      body.writeBytes(text.getBytes(StandardCharsets.UTF_8));
   }

   /** Adds the bytes of a local file to the body. */
   public void addFile(String path, String name)
   {
      try
      {
         body.writeBytes(Files.readAllBytes(Paths.get(path)));
      }
      catch (IOException e)
      {
         errDescription = "Cannot read " + path + ": " + e.getMessage();
      }
   }

   public void setHost(String host)
   {
      this.host = host;
   }

   public void setPort(int port)
   {
      this.port = port;
   }

   public void setBaseURL(String baseURL)
   {
      this.baseURL = baseURL;
   }

   /** The host:port that http.hostmap gives for hostPort, or hostPort itself. */
   static String mapHost(String hostPort)
   {
      for (String pair : System.getProperty("http.hostmap", "192.168.1.6:80=localhost:8080").split(","))
      {
         String[] fromTo = pair.trim().split("=");
         if (fromTo.length == 2 && fromTo[0].equals(hostPort))
         {
            return fromTo[1];
         }
      }
      return hostPort;
   }

   /** Sends the request to a full URL, or to a path under the host, port and base URL set before. */
   public void execute(String method, String url)
   {
      statusCode = 0;
      response = "";
      try
      {
         URL target = url.matches("(?i)https?://.*") ? new URL(url) : new URL("http://" + host + ":" + port + baseURL + url);
         int targetPort = target.getPort() < 0 ? target.getDefaultPort() : target.getPort();
         target = new URL(target.getProtocol() + "://" + mapHost(target.getHost() + ":" + targetPort) + target.getFile());
         HttpURLConnection connection = (HttpURLConnection) target.openConnection();
         connection.setRequestMethod(method);
         headers.forEach(connection::setRequestProperty);
         if (body.size() > 0)
         {
            connection.setDoOutput(true);
            try (OutputStream out = connection.getOutputStream())
            {
               body.writeTo(out);
            }
         }
         statusCode = connection.getResponseCode();
         errDescription = statusCode < 400 ? "" : connection.getResponseMessage();
         responseHeaders = connection.getHeaderFields();
         InputStream in = statusCode < 400 ? connection.getInputStream() : connection.getErrorStream();
         if (in != null)
         {
            try (in)
            {
               response = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
         }
      }
      catch (IOException e)
      {
         statusCode = 0;
         errDescription = e.toString();
      }
   }

   public int getStatusCode()
   {
      return statusCode;
   }

   public String getString()
   {
      return response;
   }

   public String getErrDescription()
   {
      return errDescription;
   }

   /** A response header, or "" when it is absent. */
   public String getHeader(String name)
   {
      for (Map.Entry<String, java.util.List<String>> h : responseHeaders.entrySet())
      {
         if (name.equalsIgnoreCase(h.getKey()))
         {
            return String.join(",", h.getValue());
         }
      }
      return "";
   }
}
