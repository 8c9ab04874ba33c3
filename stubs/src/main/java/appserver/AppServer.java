// Stand-in for the application server, on loopback. The real server runs AI providers; this one
// answers every cloud procedure in the plainest way, computed from the request: words of the text,
// the uploaded file's bytes, type and size, an image's pixels, a WAV's length, and custom models
// kept in memory. An input it cannot work on gets an empty result.
//   POST /gxobject                                   stores the body, 201 {"object_id":"..."}
//   GET  /gxobject/<id>                              gives a stored object back
//   POST /rest/QuaroVo/<Module>/Inference/Cloud/<Name>?fmt=json
//   POST /entrenarse.netenvironment/rest/UpdateUserDevice
// Usage: AppServer [port] (default 8080).
package appserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import javax.imageio.ImageIO;
import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves each request through handle, which reads the whole body and dispatches on the path.
 * Objects posted to /gxobject are kept in memory under ids "obj1", "obj2" and so on, from one
 * counter that also numbers text-to-speech output and trained models. Video.Process must come
 * before Video.Analyze, because only it records the video id, and Custom.Train must come before
 * the other Custom calls. A procedure name matching no case gets 404. Bad JSON or a runtime error
 * gets 400 with the exception message.
 */
public final class AppServer
{
   private static final class StoredObject
   {
      final byte[] bytes;
      final String type;

      StoredObject(byte[] bytes, String type)
      {
         this.bytes = bytes;
         this.type = type == null ? "" : type;
      }
   }

   private final HttpServer server;
   private final Map<String, StoredObject> objects = new ConcurrentHashMap<>();
   private final Map<String, String> videos = new ConcurrentHashMap<>();
   private final Map<String, JSONObject> models = new ConcurrentHashMap<>();
   private final AtomicInteger ids = new AtomicInteger();
   private final AtomicInteger userDeviceUpdates = new AtomicInteger();

   public AppServer(int port) throws IOException
   {
      server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
      server.createContext("/", this::handle);
   }

   public static void main(String[] args) throws IOException
   {
      AppServer s = new AppServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
      s.start();
      System.out.println("App server stand-in at " + s.url());
   }

   public void start()
   {
      server.start();
   }

   public void stop()
   {
      server.stop(0);
   }

   public String url()
   {
      return "http://localhost:" + server.getAddress().getPort();
   }

   public int getUserDeviceUpdates()
   {
      return userDeviceUpdates.get();
   }

   private void handle(HttpExchange exchange) throws IOException
   {
      String path = exchange.getRequestURI().getPath();
      byte[] body = exchange.getRequestBody().readAllBytes();
      System.out.println(exchange.getRequestMethod() + " " + path);
      try
      {
         if (path.equals("/gxobject") && exchange.getRequestMethod().equals("POST"))
         {
            String id = "obj" + ids.incrementAndGet();
            objects.put(id, new StoredObject(body, exchange.getRequestHeaders().getFirst("Content-Type")));
            reply(exchange, 201, "application/json", new JSONObject().put("object_id", id).toString().getBytes(StandardCharsets.UTF_8));
         }
         else if (path.startsWith("/gxobject/") && objects.containsKey(path.substring(10)))
         {
            StoredObject o = objects.get(path.substring(10));
            reply(exchange, 200, o.type, o.bytes);
         }
         else if (path.endsWith("/rest/UpdateUserDevice"))
         {
            userDeviceUpdates.incrementAndGet();
            reply(exchange, 200, "application/json", "{}".getBytes(StandardCharsets.UTF_8));
         }
         else if (path.startsWith("/rest/QuaroVo/"))
         {
            JSONObject request = new JSONObject(new String(body, StandardCharsets.UTF_8));
            String procedure = path.substring("/rest/QuaroVo/".length()).replace("/Inference/Cloud/", ".");
            JSONObject answer = answer(procedure, request);
            if (answer == null)
            {
               reply(exchange, 404, "text/plain", ("Unknown object " + path).getBytes(StandardCharsets.UTF_8));
            }
            else
            {
               reply(exchange, 200, "application/json", answer.toString().getBytes(StandardCharsets.UTF_8));
            }
         }
         else
         {
            reply(exchange, 404, "text/plain", ("Unknown object " + path).getBytes(StandardCharsets.UTF_8));
         }
      }
      catch (JSONException | RuntimeException e)
      {
         reply(exchange, 400, "text/plain", String.valueOf(e.getMessage()).getBytes(StandardCharsets.UTF_8));
      }
   }

   private static void reply(HttpExchange exchange, int status, String type, byte[] body) throws IOException
   {
      exchange.getResponseHeaders().set("Content-Type", type);
      exchange.sendResponseHeaders(status, body.length);
      try (OutputStream out = exchange.getResponseBody())
      {
         out.write(body);
      }
   }

   /** The answer of one cloud procedure, "<Module>.<Name>", or null for an unknown one. */
   private JSONObject answer(String procedure, JSONObject in) throws JSONException
   {
      String text = in.optString("text").trim();
      List<String> words = words(text);
      JSONObject out = new JSONObject();
      switch (procedure)
      {
         case "Text.SentimentAnalysis":
            if (!words.isEmpty())
            {
               out.put("Score", sentiment(words));
            }
            return out;
         case "Text.DetectLanguage":
            String language = language(words);
            return language.isEmpty() ? out : out.put("OutputLabel", label(language));
         case "Text.ExtractEntities":
            return words.isEmpty() ? out : out.put("Labels", new JSONArray(entities(text)));
         case "Text.KeyPhrases":
            return words.isEmpty() ? out : out.put("Labels", new JSONArray(keyPhrases(words)));
         case "Text.Translate":
            return words.isEmpty() ? out : out.put("TranslatedText", translate(text, in.optString("targetLanguage")));
         case "Image.Classify":
         case "Image.DetectScene":
         case "Image.DetectFaces":
         case "Image.DetectObjects":
         case "Image.OCR":
            return image(procedure, objects.get(in.optString("image")), out);
         case "Audio.SpeechToText":
            return speechToText(objects.get(in.optString("audio")), in.optString("locale"), out);
         case "Audio.TextToSpeech":
            return text.isEmpty() ? out : out.put("Audio", textToSpeech(text, in.optString("voiceType")));
         case "Video.Process":
            StoredObject video = objects.get(in.optString("video"));
            if (video != null)
            {
               String videoId = "video-" + in.optString("video");
               videos.put(videoId, video.type);
               out.put("VideoId", videoId);
            }
            return out;
         case "Video.Analyze":
            return analyze(in.optString("videoId"), out);
         default:
            return custom(procedure, in, out);
      }
   }

   private static List<String> words(String text)
   {
      List<String> words = new ArrayList<>();
      for (String w : text.split("[^\\p{L}\\p{N}']+"))
      {
         if (!w.isEmpty())
         {
            words.add(w);
         }
      }
      return words;
   }

   private static JSONObject label(String label) throws JSONException
   {
      return new JSONObject().put("label", label);
   }

   private static final Set<String> POSITIVE = new HashSet<>(Arrays.asList("good", "great", "love", "excellent", "happy", "nice", "like", "wonderful", "best", "bueno", "amor", "bien"));
   private static final Set<String> NEGATIVE = new HashSet<>(Arrays.asList("bad", "terrible", "hate", "awful", "sad", "poor", "worst", "horrible", "not", "malo", "odio", "mal"));

   /** The share of positive words among the positive and negative ones; 0.5 when there are none. */
   private static double sentiment(List<String> words)
   {
      int positive = 0;
      int negative = 0;
      for (String w : words)
      {
         positive += POSITIVE.contains(w.toLowerCase(Locale.ROOT)) ? 1 : 0;
         negative += NEGATIVE.contains(w.toLowerCase(Locale.ROOT)) ? 1 : 0;
      }
      return positive + negative == 0 ? 0.5 : Math.round(1000.0 * positive / (positive + negative)) / 1000.0;
   }

   private static final Map<String, Set<String>> COMMON_WORDS = new LinkedHashMap<>();

   static
   {
      COMMON_WORDS.put("en", new HashSet<>(Arrays.asList("the", "and", "is", "of", "to", "in", "it", "you", "hello", "this")));
      COMMON_WORDS.put("es", new HashSet<>(Arrays.asList("el", "la", "de", "que", "y", "en", "los", "es", "hola", "una")));
      COMMON_WORDS.put("fr", new HashSet<>(Arrays.asList("le", "la", "les", "de", "et", "est", "un", "une", "bonjour", "je")));
      COMMON_WORDS.put("de", new HashSet<>(Arrays.asList("der", "die", "das", "und", "ist", "nicht", "ein", "hallo", "ich")));
      COMMON_WORDS.put("pt", new HashSet<>(Arrays.asList("o", "os", "de", "e", "não", "um", "uma", "olá", "você")));
   }

   /** The language with the most of its common words in the text; "" when none is found. */
   private static String language(List<String> words)
   {
      String best = "";
      int bestCount = 0;
      for (Map.Entry<String, Set<String>> l : COMMON_WORDS.entrySet())
      {
         int count = 0;
         for (String w : words)
         {
            count += l.getValue().contains(w.toLowerCase(Locale.ROOT)) ? 1 : 0;
         }
         if (count > bestCount)
         {
            best = l.getKey();
            bestCount = count;
         }
      }
      return best;
   }

   /** Capitalised words that do not start a sentence, in order, once each. */
   private static List<String> entities(String text)
   {
      Set<String> found = new LinkedHashSet<>();
      boolean sentenceStart = true;
      for (String token : text.split("\\s+"))
      {
         String w = token.replaceAll("^[^\\p{L}\\p{N}]+|[^\\p{L}\\p{N}]+$", "");
         if (!w.isEmpty() && Character.isUpperCase(w.charAt(0)) && !sentenceStart)
         {
            found.add(w);
         }
         sentenceStart = token.matches(".*[.!?]$");
      }
      return new ArrayList<>(found);
   }

   /** Words of five letters or more, the most frequent first, at most five. */
   private static List<String> keyPhrases(List<String> words)
   {
      Map<String, Integer> counts = new LinkedHashMap<>();
      for (String w : words)
      {
         if (w.length() >= 5)
         {
            counts.merge(w.toLowerCase(Locale.ROOT), 1, Integer::sum);
         }
      }
      List<String> phrases = new ArrayList<>(counts.keySet());
      phrases.sort((a, b) -> counts.get(b) - counts.get(a));
      return phrases.subList(0, Math.min(5, phrases.size()));
   }

   private static final Map<String, String[]> DICTIONARY = new LinkedHashMap<>();

   static
   {
      // Columns: en, es, fr, de.
      for (String row : new String[] {"hello hola bonjour hallo", "world mundo monde welt", "good bueno bon gut", "morning mañana matin morgen", "thanks gracias merci danke", "cat gato chat katze", "dog perro chien hund", "house casa maison haus", "yes sí oui ja", "no no non nein"})
      {
         String[] w = row.split(" ");
         for (String word : w)
         {
            DICTIONARY.put(word, w);
         }
      }
   }

   /** Word by word through a small dictionary; words it lacks stay as they are. */
   private static String translate(String text, String target)
   {
      int column = Arrays.asList("en", "es", "fr", "de").indexOf(target.toLowerCase(Locale.ROOT));
      StringBuilder out = new StringBuilder();
      for (String token : text.split("(?<=\\s)|(?=\\s)"))
      {
         String[] row = DICTIONARY.get(token.toLowerCase(Locale.ROOT));
         out.append(row == null || column < 0 ? token : row[column]);
      }
      return out.toString();
   }

   /** Image answers from the stored image's pixels; nothing for an unknown or unreadable object. */
   private static JSONObject image(String procedure, StoredObject object, JSONObject out) throws JSONException
   {
      BufferedImage image = null;
      try
      {
         image = object == null ? null : ImageIO.read(new ByteArrayInputStream(object.bytes));
      }
      catch (IOException e)
      {
         image = null;
      }
      if (image == null)
      {
         return out;
      }
      int w = image.getWidth();
      int h = image.getHeight();
      String orientation = w > h ? "landscape" : w < h ? "portrait" : "square";
      switch (procedure)
      {
         case "Image.Classify":
            return out.put("OutputLabels", new JSONArray().put(label(object.type.replaceAll("/.*", ""))).put(label(object.type.replaceAll(".*/", ""))).put(label(orientation)));
         case "Image.DetectScene":
            return out.put("OutputLabels", new JSONArray().put(label(brightness(image) > 127 ? "bright" : "dark")).put(label(orientation)));
         case "Image.DetectFaces":
            int side = Math.min(w, h) / 2;
            return out.put("OutputRegions", new JSONArray().put(region("face", (h - side) / 2, (w - side) / 2, side, side)));
         case "Image.DetectObjects":
            int[] box = foreground(image, 0, h);
            return box == null ? out : out.put("OutputRegions", new JSONArray().put(region("object", box[0], box[1], box[2] - box[1] + 1, box[3] - box[0] + 1)));
         default:
            return out.put("OutputRegions", textLines(image));
      }
   }

   private static int luminance(int rgb)
   {
      return (((rgb >> 16) & 255) * 299 + ((rgb >> 8) & 255) * 587 + (rgb & 255) * 114) / 1000;
   }

   private static int brightness(BufferedImage image)
   {
      long sum = 0;
      for (int y = 0; y < image.getHeight(); y++)
      {
         for (int x = 0; x < image.getWidth(); x++)
         {
            sum += luminance(image.getRGB(x, y));
         }
      }
      return (int) (sum / ((long) image.getWidth() * image.getHeight()));
   }

   /** Top, left, right and bottom of the pixels in rows from..to-1 that differ from the corner pixel. */
   private static int[] foreground(BufferedImage image, int from, int to)
   {
      int background = image.getRGB(0, 0);
      int[] box = null;
      for (int y = from; y < to; y++)
      {
         for (int x = 0; x < image.getWidth(); x++)
         {
            if (image.getRGB(x, y) != background)
            {
               box = box == null ? new int[] {y, x, x, y} : new int[] {box[0], Math.min(box[1], x), Math.max(box[2], x), y};
            }
         }
      }
      return box;
   }

   /** One region per band of rows holding dark pixels, as lines of text are. */
   private static JSONArray textLines(BufferedImage image) throws JSONException
   {
      JSONArray lines = new JSONArray();
      int start = -1;
      for (int y = 0; y <= image.getHeight(); y++)
      {
         boolean dark = false;
         for (int x = 0; y < image.getHeight() && x < image.getWidth() && !dark; x++)
         {
            dark = luminance(image.getRGB(x, y)) < 96;
         }
         if (dark && start < 0)
         {
            start = y;
         }
         else if (!dark && start >= 0)
         {
            int[] box = foreground(image, start, y);
            lines.put(region("line " + (lines.length() + 1), start, box[1], box[2] - box[1] + 1, y - start));
            start = -1;
         }
      }
      return lines;
   }

   private static JSONObject region(String label, int top, int left, int width, int height) throws JSONException
   {
      return label(label).put("top", top).put("left", left).put("width", width).put("height", height);
   }

   /** Describes a stored WAV: its length and sample rate; nothing for an unknown or unreadable one. */
   private static JSONObject speechToText(StoredObject audio, String locale, JSONObject out) throws JSONException
   {
      if (audio == null)
      {
         return out;
      }
      try (AudioInputStream in = AudioSystem.getAudioInputStream(new ByteArrayInputStream(audio.bytes)))
      {
         AudioFormat f = in.getFormat();
         double seconds = in.getFrameLength() / f.getFrameRate();
         String text = String.format(Locale.ROOT, "%.1f seconds of %s audio at %d Hz", seconds, audio.type, (int) f.getSampleRate());
         JSONArray info = new JSONArray().put(new JSONObject().put("property", "locale").put("value", locale)).put(new JSONObject().put("property", "bytes").put("value", String.valueOf(audio.bytes.length)));
         return out.put("OutputText", new JSONObject().put("text", text).put("confidence", 1).put("Info", info));
      }
      catch (IOException | javax.sound.sampled.UnsupportedAudioFileException e)
      {
         return out;
      }
   }

   /** A WAV tone, a tenth of a second per character, lower for a male voice; returns its address. */
   private String textToSpeech(String text, String voiceType)
   {
      float rate = 8000;
      byte[] samples = new byte[(int) (rate * text.length() / 10)];
      double pitch = "Male".equalsIgnoreCase(voiceType) ? 220 : 440;
      for (int i = 0; i < samples.length; i++)
      {
         samples[i] = (byte) (100 * Math.sin(2 * Math.PI * pitch * i / rate));
      }
      ByteArrayOutputStream wav = new ByteArrayOutputStream();
      try
      {
         AudioFormat format = new AudioFormat(rate, 8, 1, true, false);
         AudioSystem.write(new AudioInputStream(new ByteArrayInputStream(samples), format, samples.length), javax.sound.sampled.AudioFileFormat.Type.WAVE, wav);
      }
      catch (IOException e)
      {
         throw new IllegalStateException(e);
      }
      String id = "obj" + ids.incrementAndGet();
      objects.put(id, new StoredObject(wav.toByteArray(), "audio/wav"));
      return url() + "/gxobject/" + id;
   }

   private JSONObject analyze(String videoId, JSONObject out) throws JSONException
   {
      String type = videos.get(videoId);
      if (type == null)
      {
         return out;
      }
      JSONObject analysis = new JSONObject().put("Completed", true).put("VideoId", videoId).put("Progress", 100);
      analysis.put("Categories", new JSONArray().put(label(type)));
      return out.put("OutputAnalysis", analysis);
   }

   private static JSONObject emptyMessage(JSONObject out) throws JSONException
   {
      return out.put("Messages", new JSONArray().put(new JSONObject().put("Id", "Empty").put("Type", 0).put("Description", "Unknown model")));
   }

   /** Custom models: train registers one, the others act on it by its Id. */
   private JSONObject custom(String procedure, JSONObject in, JSONObject out) throws JSONException
   {
      JSONObject model = in.optJSONObject("model");
      JSONObject known = model == null ? null : models.get(model.optString("Id"));
      switch (procedure)
      {
         case "Custom.Train":
            JSONObject definition = in.optJSONObject("definition");
            if (definition == null || definition.optString("Name").trim().isEmpty())
            {
               return out;
            }
            JSONObject dataset = definition.optJSONObject("Dataset");
            JSONObject output = definition.optJSONObject("Output");
            String id = definition.optString("Name").trim() + "-" + ids.incrementAndGet();
            JSONObject trained = new JSONObject().put("Id", id).put("Version", "1").put("Dataset", dataset == null ? "" : dataset.optString("Loader")).put("Type", output == null ? "" : output.optString("Type"));
            models.put(id, new JSONObject().put("model", trained).put("definition", definition).put("State", "READY"));
            return out.put("Model", trained);
         case "Custom.Check":
            return known == null ? out : out.put("State", known.getString("State"));
         case "Custom.Deploy":
            if (known == null)
            {
               return emptyMessage(out);
            }
            known.put("State", "DEPLOYED");
            return out.put("Success", true);
         case "Custom.Delete":
            return known == null ? emptyMessage(out) : out.put("Success", models.remove(model.optString("Id")) != null);
         case "Custom.Evaluate":
            return known == null ? out : out.put("Measure", measure(known.getJSONObject("definition")));
         case "Custom.Predict":
            return known == null ? out : out.put("DataOutputs", predict(in.optJSONObject("dataInput")));
         default:
            return null;
      }
   }

   /** The score is the training share of the dataset; the input features are counted. */
   private static JSONObject measure(JSONObject definition) throws JSONException
   {
      JSONObject dataset = definition.optJSONObject("Dataset");
      JSONObject option = dataset == null ? null : dataset.optJSONObject("Option");
      JSONObject size = option == null ? null : option.optJSONObject("Size");
      double training = size == null ? 0.5 : size.optDouble("Training", 0.5);
      JSONObject input = definition.optJSONObject("Input");
      JSONArray features = input == null ? null : input.optJSONArray("Features");
      JSONArray additional = new JSONArray().put(new JSONObject().put("Key", "features").put("Value", features == null ? 0 : features.length()));
      return new JSONObject().put("Score", training).put("Additional", additional).put("Local", false);
   }

   /** One output per input feature, labelled with it, its confidence its share of all the text. */
   private static JSONArray predict(JSONObject dataInput) throws JSONException
   {
      JSONArray features = dataInput == null ? null : dataInput.optJSONArray("Features");
      JSONArray outputs = new JSONArray();
      int total = 0;
      for (int i = 0; features != null && i < features.length(); i++)
      {
         total += features.getString(i).length();
      }
      for (int i = 0; features != null && i < features.length(); i++)
      {
         String f = features.getString(i);
         outputs.put(new JSONObject().put("Label", f).put("Confidence", total == 0 ? 0 : Math.round(1000.0 * f.length() / total) / 1000.0));
      }
      return outputs;
   }
}
