/*
 * Runs one of several background jobs on its own thread, chosen by the integer type and applied to
 * the object in target, which each branch casts to the class it expects. The largest branch is a
 * socket read loop that reassembles a 32-byte header and a variable payload per packet and hands
 * each packet to a callback hub. Other branches send single packets through PacketRouter, drain a
 * packet queue, copy private files into the public Downloads area, POST to a server for connection
 * details, probe a STUN server from the first usable local address, or block on a source until it
 * is exhausted. Results go back through methods on the target, such as onServerInfo,
 * onP2pInfoReceived and onPacketReceived, rather than through return values, so a type paired with
 * the wrong target makes the cast fail.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.ContextWrapper;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;

import com.teltario.glidex.App;
import com.teltario.glidex.billing.BillingManager;
import com.teltario.glidex.common.P2pInfo;
import com.teltario.glidex.common.PacketInfo;
import com.teltario.glidex.transfer.ChannelDataCallback;
import com.teltario.glidex.transfer.NSDTransferTask;
import com.teltario.glidex.utils.UserInfo;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.DatagramSocket;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Base64;
import java.util.Enumeration;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

public final class TaskThread extends Thread {

   /**
    * Selects the branch in run: 0 socket reader, 1 text acknowledgement, 2 queued sender loop, 3
    * file export, 4 raw payload send, 5 service start, 6 billing create, 7 connection task, 8
    * server info, 9 STUN probe, 10 queue wait. Any other value falls to the default branch, which
    * sends the edge type of a UnifyTransferSession.
    */
   public final int type;
   /**
    * Object the chosen branch works on. Each branch casts it to its own class, and for type 4 it
    * must be the byte array to send.
    */
   public final Object target;

   /**
    * The caller must pair type with a target of the class that branch casts to. No thread name is
    * given, so Thread's default naming applies.
    */
   public TaskThread(Object target, int type) {
      this.type = type;
      this.target = target;
   }

   /**
    * Fixes type at 10, so run goes straight to awaitQueue, and gives the thread a fixed name
    * instead of the default.
    */
   public TaskThread(BlockingSource source) {
      super("ExoPlayer:SimpleDecoder");
      this.type = 10;
      this.target = source;
   }

   /**
    * Copies each file in a private app directory into the shared Downloads area under a new name.
    * From Android Q the target is a MediaStore entry written through the content resolver; before
    * Q it is a plain file in a subdirectory of the public Downloads directory. An exception on any
    * file stops the loop, so the files after it are not copied.
    */
   private void exportFilesToDownloads() {
      Context context = (Context) this.target;
      super.run();

      FileInputStream fis = null;
      FileOutputStream fos = null;
      try {
         ContextWrapper cw = new ContextWrapper(context);
         // getDir returns, creating it if needed, a separate private directory named after the
         // files directory, not the files directory itself.
         File directory = cw.getDir(context.getFilesDir().getName(), Context.MODE_PRIVATE);
         File[] files = directory.listFiles();
         // listFiles returns null when the directory cannot be listed, and then nothing is
         // exported.
         if (files != null) {
            for (File file : files) {
               fis = new FileInputStream(new File(directory, file.getName()));
               // A 100 KiB copy buffer, allocated afresh for each file.
               byte[] buffer = new byte[100*1024];
               int length;

               // The device name setting is placed inside the target name, so the same source file
               // exported from devices with different names gets different names.
               String targetFilename = file.getName().replace(StringDecoder.decode(-1101625195689330184L), StringDecoder.decode(-1101625217164166664L)) + StringDecoder.decode(-1101625221459133960L) + AppUtils.getDeviceNameSetting() + StringDecoder.decode(-1101625230049068552L);
               // From Android Q, shared storage is written through MediaStore rather than direct
               // file paths, hence the two ways of opening the output stream.
               if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                  ContentResolver cr = context.getContentResolver();
                  ContentValues values = new ContentValues();
                  values.put(StringDecoder.decode(-1101625251523905032L), targetFilename);
                  values.put(StringDecoder.decode(-1101625311653447176L), StringDecoder.decode(-1101625354603120136L));
                  values.put(StringDecoder.decode(-1101625401847760392L), Environment.DIRECTORY_DOWNLOADS + StringDecoder.decode(-1101625461977302536L));
                  Uri externalUri = MediaStore.Files.getContentUri(StringDecoder.decode(-1101625500632008200L));
                  Uri uri = cr.insert(externalUri, values);
                  fos = (FileOutputStream) cr.openOutputStream(uri);
               } else {
                  String directoryPath = Environment.getExternalStoragePublicDirectory(
                          Environment.DIRECTORY_DOWNLOADS).getPath() + StringDecoder.decode(-1101625539286713864L);
                  File storageDir = new File(directoryPath);
                  // The subdirectory is created on first use. The mkdirs result is only logged, so
                  // a failure shows up when the FileOutputStream constructor throws.
                  if (!storageDir.exists()) {
                     boolean created = storageDir.mkdirs();
                     Logger2.logInfo(StringDecoder.decode(-1101625577941419528L), StringDecoder.decode(-1101625642365928968L) + created);
                  }

                  File newFile = new File(directoryPath, targetFilename);
                  fos = new FileOutputStream(newFile);
               }
               // Copies in chunks until read returns -1 at end of file.
               while ((length = fis.read(buffer)) != -1) {
                  fos.write(buffer, 0, length);
               }
               // Streams are closed after each file. The finally block closes the last ones again,
               // which has no effect on a stream that is already closed.
               fis.close();
               fos.close();
            }
         }
      } catch (Exception e) {
         // Logs the failure and abandons any files not yet copied.
         Logger2.logException(StringDecoder.decode(-1101626028912985608L), StringDecoder.decode(-1101626093337495048L), e);
      } finally {
         try {
            if (fis != null) {
               fis.close();
            }
            if (fos != null) {
               fos.close();
            }
         } catch (Exception e) {
            Logger2.logException(StringDecoder.decode(-1101625796984751624L), StringDecoder.decode(-1101625861409261064L), e);
         }
      }
   }

   /**
    * Sends a JSON body with the app id and app name by POST to one of two domains, picked by
    * AppAccountManager.isSpecialRegion. The request carries an authorization header made of a
    * fixed prefix plus the Base64 of a fixed string. On HTTP 200 the reply's ip, key, optional
    * token, expiry and connection list go into a Bundle with a true success flag; other outcomes
    * set the flag to false. The finally block passes the Bundle to onServerInfo in every case.
    * After an exception the Bundle may hold partial data and no success flag.
    */
   private void requestServerInfo() {
      ActivityBinding ui = (ActivityBinding) this.target;
      super.run();

      Bundle data = new Bundle();
      HttpURLConnection conn = null;
      try {
         StringDecoder.decode(-1101825414179767816L);
         String domain = AppAccountManager.isSpecialRegion() ? StringDecoder.decode(-1101825418474735112L) : StringDecoder.decode(-1101825564503623176L);
         String urlStr = domain.concat(StringDecoder.decode(-1101825714827478536L));
         Logger2.logInfo(StringDecoder.decode(-1101825787841922568L), StringDecoder.decode(-1101825843676497416L) + urlStr);
         URL url = new URL(urlStr);
         JSONObject postData = new JSONObject();
         postData.put(StringDecoder.decode(-1101825959640614408L), AppConstants.appId);
         postData.put(StringDecoder.decode(-1101825998295320072L), AppConstants.appName);
         byte[] postBytes = postData.toString().getBytes(StandardCharsets.UTF_8);

         conn = (HttpURLConnection) url.openConnection();
         conn.setRequestMethod(StringDecoder.decode(-1101826049834927624L));
         String auth = StringDecoder.decode(-1101826071309764104L);
         // Base64 is applied to auth.getBytes(), which uses the platform default charset, and the
         // encoded bytes are appended to the prefix.
         String authHeader = StringDecoder.decode(-1101826715554858504L).concat(new String(Base64.getEncoder().encode(auth.getBytes())));
         conn.setRequestProperty(StringDecoder.decode(-1101826745619629576L), authHeader);
         conn.setRequestProperty(StringDecoder.decode(-1101826805749171720L), StringDecoder.decode(-1101826861583746568L));
         // Content-Length comes from the UTF-8 byte count of the body, which is why the body is
         // encoded before the connection is opened.
         conn.setRequestProperty(StringDecoder.decode(-1101826934598190600L), String.valueOf(postBytes.length));
         // With 5-second connect and read timeouts, an unreachable server ends this method through
         // the catch, and onServerInfo still runs.
         conn.setConnectTimeout(5000);
         conn.setReadTimeout(5000);
         conn.setDoInput(true);
         conn.setDoOutput(true);
         conn.setUseCaches(false);

         OutputStream os = conn.getOutputStream();
         DataOutputStream dos = new DataOutputStream(os);
         dos.write(postBytes);
         dos.flush();
         dos.close();
         os.close();

         // HttpURLConnection reads the response on the first getResponseCode call and caches it,
         // so the repeated calls here and below do not resend the request.
         Logger2.logInfo(StringDecoder.decode(-1101826999022700040L), StringDecoder.decode(-1101827054857274888L) + conn.getResponseCode() + StringDecoder.decode(-1101827175116359176L) + conn.getResponseMessage());
         if (conn.getResponseCode() == 200) {
            InputStream is = conn.getInputStream();
            if (is != null) {
               StringBuilder sb = new StringBuilder();
               InputStreamReader isr = new InputStreamReader(is);
               BufferedReader reader = new BufferedReader(isr);
               String line;
               // readLine drops line terminators, so a multi-line JSON reply is joined into one
               // string before parsing.
               while ((line = reader.readLine()) != null) {
                  sb.append(line);
               }
               reader.close();
               String result = sb.toString();
               JSONObject jsonResult = new JSONObject(result);
               // getString, getLong and getJSONArray throw JSONException for a missing field,
               // which the outer catch handles, leaving no success flag. The token is the only
               // field with a fallback value.
               String ip = jsonResult.getString(StringDecoder.decode(-1101827261015705096L));
               String key = jsonResult.getString(StringDecoder.decode(-1101827303965378056L));
               String token = jsonResult.has(StringDecoder.decode(-1101827351210018312L)) ? jsonResult.getString(StringDecoder.decode(-1101827385569756680L)) : StringDecoder.decode(-1101827419929495048L);
               long expireTime = jsonResult.getLong(StringDecoder.decode(-1101827424224462344L));
               JSONArray connectionsArray = jsonResult.getJSONArray(StringDecoder.decode(-1101827488648971784L));
               // connectionType keeps the last type found in the array, and tcpPort is overwritten
               // only by entries processed while that type equals 2. tcpPort can therefore come
               // from an earlier entry than the final connectionType: a type-2 entry with a port
               // followed by a type-1 entry leaves connectionType 1 and keeps that port.
               int connectionType = 0;
               long tcpPort = 0L;

               for (int i = 0; i < connectionsArray.length(); i++) {
                  JSONObject connection = connectionsArray.getJSONObject(i);
                  if (connection.has(StringDecoder.decode(-1101827535893612040L))) {
                     connectionType = connection.getInt(StringDecoder.decode(-1101827574548317704L));
                  }
                  if (connectionType == 2 && connection.has(StringDecoder.decode(-1101827613203023368L))) {
                     tcpPort = connection.getLong(StringDecoder.decode(-1101827638972827144L));
                  }
               }
               Logger2.logInfo(StringDecoder.decode(-1101827664742630920L), StringDecoder.decode(-1101827720577205768L) + connectionType + StringDecoder.decode(-1101827935325570568L) + tcpPort + StringDecoder.decode(-1101827995455112712L) + ip + StringDecoder.decode(-1101828055584654856L) + key + StringDecoder.decode(-1101828120009164296L) + token + StringDecoder.decode(-1101828171548771848L) + expireTime);
               data.putString(StringDecoder.decode(-1101828253153150472L), ip);
               data.putString(StringDecoder.decode(-1101828296102823432L), key);
               data.putString(StringDecoder.decode(-1101828343347463688L), token);
               data.putLong(StringDecoder.decode(-1101828377707202056L), expireTime);
               data.putInt(StringDecoder.decode(-1101828442131711496L), connectionType);
               data.putLong(StringDecoder.decode(-1101828480786417160L), tcpPort);
               data.putBoolean(StringDecoder.decode(-1101828523736090120L), true);
            } else {
               Logger2.logError(StringDecoder.decode(-1101828601045501448L), StringDecoder.decode(-1101828656880076296L));
               data.putBoolean(StringDecoder.decode(-1101828923168048648L), false);
            }
         } else {
            Logger2.logError(StringDecoder.decode(-1101829000477459976L), StringDecoder.decode(-1101829056312034824L) + conn.getResponseCode());
            data.putBoolean(StringDecoder.decode(-1101829391319483912L), false);
         }
      } catch (Exception e) {
         Logger2.logException(StringDecoder.decode(-1101829468628895240L), StringDecoder.decode(-1101829524463470088L), e);
      } finally {
         // The callback runs before disconnect, so the UI gets its result even if closing the
         // connection is slow.
         ui.onServerInfo(data);
         if (conn != null) {
            conn.disconnect();
         }
      }
   }

   /**
    * Loops on awaitNext until it returns false. An interruption is rethrown as
    * IllegalStateException, which ends the thread with an uncaught exception.
    */
   private void awaitQueue() {
      BlockingSource source = (BlockingSource) this.target;
      try {
         while (source.awaitNext()) {
         }
      } catch (InterruptedException e) {
         throw new IllegalStateException(e);
      }
   }

   /**
    * Each case ends in break, and the read loop can also return early, so no branch falls through
    * to the next.
    */
   @Override
   public final void run() {
      switch (this.type) {
         case 0: {
            // The loop ends when the thread is interrupted or connected turns false. A read error,
            // end of stream or bad start code reports through reportError and returns.
            SocketReader readThread = (SocketReader) this.target;
            try {
               // open must succeed before the first read. If it throws, the outer catch reports
               // the error and the loop never starts.
               readThread.open();
               // Main loop to continuously process messages.
               while (!Thread.currentThread().isInterrupted() && readThread.connected) {
                  // 1. Read the fixed-length header.
                  byte[] headerBytes = new byte[32];
                  // readInto(offset, buffer, count) may return fewer bytes than asked, so the
                  // header is built up across calls. For example, reads of 20 and then 12 bytes
                  // move totalBytesRead through 20 and 32 and bytesToRead through 12 and 0.
                  int totalBytesRead = 0;
                  int bytesToRead = 32;

                  // Ensure all header bytes are read before proceeding.
                  while (bytesToRead > 0) {
                     int bytesRead;
                     try {
                        bytesRead = readThread.readInto(totalBytesRead, headerBytes, bytesToRead);
                     } catch (Exception e) {
                        Logger2.logException(readThread.tag, StringDecoder.decode(-1103076121541264904L), e);
                        readThread.reportError(new ConnectionMessage(StringDecoder.decode(-1103076349174531592L) + e.getMessage()));
                        return; // Exit the read thread.
                     }

                     if (bytesRead == -1) {
                        Logger2.logWarning(readThread.tag, StringDecoder.decode(-1103076576807798280L));
                        readThread.reportError(new ConnectionMessage(StringDecoder.decode(-1103076787261195784L))); // Report disconnection.
                        return; // Exit the read thread.
                     }
                     totalBytesRead += bytesRead;
                     bytesToRead -= bytesRead;
                  }

                  // 2. Decode header data before parsing, except for type 4.
                  if (readThread.type != 4) {
                     // Every field below is parsed from headerBytes after this native call. For a
                     // reader of type 4, the header bytes are parsed as they arrived.
                     NSDTransferTask.decodeAllDataJNI(headerBytes, 32);
                  }

                  // 3. Parse the header fields.
                  // Magic Number (Header Start Code)
                  byte[] headerStartCodeBytes = new byte[4];
                  System.arraycopy(headerBytes, 0, headerStartCodeBytes, 0, 4);
                  // The reader's byteOrder governs every multi-byte field in the header, so both
                  // ends must agree on it.
                  int headerStartCode = java.nio.ByteBuffer.wrap(headerStartCodeBytes).order(readThread.byteOrder).getInt();
                  // Validate magic number.
                  if (headerStartCode != 65536 && headerStartCode != -492008153) {
                     Logger2.logWarning(readThread.tag, StringDecoder.decode(-1103076997714593288L) + headerStartCode);
                     readThread.reportError(new ConnectionMessage(StringDecoder.decode(-1103077212462958088L) + headerStartCode));
                     return; // Exit the read thread.
                  }

                  // Bytes 4..9 in reverse order
                  byte[] macBytes = new byte[6];
                  // The six bytes are reversed: header bytes 4..9 holding 01 02 03 04 05 06 give
                  // macBytes 06 05 04 03 02 01.
                  macBytes[5] = headerBytes[4];
                  macBytes[4] = headerBytes[5];
                  macBytes[3] = headerBytes[6];
                  macBytes[2] = headerBytes[7];
                  macBytes[1] = headerBytes[8];
                  macBytes[0] = headerBytes[9];
                  AppUtils.toHexString(macBytes);

                  // Packet Fields
                  byte ext0 = headerBytes[10];
                  byte ext1 = headerBytes[11];

                  // Length
                  byte[] lengthBytes = new byte[4];
                  // Layout so far: bytes 0-3 start code, 4-9 the reversed block, 10-11 ext0 and
                  // ext1, 12-15 length, 16-17 flags, 18-19 taskId. Bytes 20-31 are not parsed
                  // here.
                  System.arraycopy(headerBytes, 12, lengthBytes, 0, 4);
                  // packetLength is a signed int. Zero or a negative value means no payload is
                  // read, and payload stays null when it is dispatched.
                  int packetLength = java.nio.ByteBuffer.wrap(lengthBytes).order(readThread.byteOrder).getInt();

                  // Flags
                  byte flags1 = headerBytes[16];
                  byte flags2 = headerBytes[17];

                  // taskId
                  byte[] taskIdBytes = new byte[2];
                  System.arraycopy(headerBytes, 18, taskIdBytes, 0, 2);
                  short taskId = java.nio.ByteBuffer.wrap(taskIdBytes).order(readThread.byteOrder).getShort();

                  // 4. Handle the (-56, 2) packet type separately.
                  boolean isHeartbeatResponse = (ext0 == -56 && ext1 == 2);
                  if (isHeartbeatResponse) {
                     // Count the packet and report once a minute has passed.
                     SocketReader reader = (SocketReader) this.target;
                     TimeTracker tracker = reader.timeTracker;
                     String tag = reader.tag;

                     // The tracker is updated under its own monitor. The first packet only records
                     // lastTime. A later packet at least 60000 ms after it triggers
                     // reportAndReset, for example lastTime 1000 and now 61000.
                     synchronized (tracker) {
                        tracker.firstCount++;
                        long currentNow = System.currentTimeMillis();
                        if (tracker.lastTime == 0) {
                           tracker.lastTime = currentNow;
                        } else if ((currentNow - tracker.lastTime >= 60000L)) {
                           tracker.reportAndReset(currentNow, tag);
                        }
                     }
                  } else {
                     // Packets other than (-56, 2) are logged with readable names for the function
                     // type, the function and the peer's connection type.
                     String eventTypeNameHeader = PacketRouter.describeFunTypeHex(ext0);
                     String functionDetail = PacketRouter.describeFunction(ext0, ext1);
                     Logger2.logMessage(readThread.tag,
                             StringDecoder.decode(-1103077427211322888L) + readThread.remoteId +
                                     StringDecoder.decode(-1103077551765374472L) + eventTypeNameHeader +
                                     StringDecoder.decode(-1103077586125112840L) + functionDetail +
                                     StringDecoder.decode(-1103077633369753096L) + packetLength +
                                     StringDecoder.decode(-1103077689204327944L) + flags1 +
                                     StringDecoder.decode(-1103077749333870088L) + flags2 +
                                     StringDecoder.decode(-1103077792283543048L) + taskId +
                                     StringDecoder.decode(-1103077839528183304L) + PacketRouter.getConnectionTypeName(readThread.peer.connectionType));
                  }

                  // 5. Read the variable-length payload
                  byte[] payload = null;
                  if (packetLength > 0) {
                     // The buffer grows with the data actually received rather than the announced length.
                     payload = new byte[Math.min(packetLength, 64 * 1024)];
                     int totalPayloadRead = 0;
                     int payloadBytesToRead = packetLength;

                     // Ensure the entire payload is read.
                     while (payloadBytesToRead > 0) {
                        if (totalPayloadRead == payload.length) {
                           // Doubling is computed in long, so large lengths cannot overflow int
                           // before the cap at packetLength is applied.
                           payload = Arrays.copyOf(payload, (int) Math.min((long) packetLength, (long) payload.length * 2L));
                        }
                        int bytesRead;
                        try {
                           // Each read asks for no more than the bytes still announced and no more
                           // than the free space left in the buffer.
                           bytesRead = readThread.readInto(totalPayloadRead, payload, Math.min(payloadBytesToRead, payload.length - totalPayloadRead));
                        } catch (Exception e) {
                           Logger2.logException(readThread.tag, StringDecoder.decode(-1103077903952692744L), e);
                           readThread.reportError(new ConnectionMessage(StringDecoder.decode(-1103078122996024840L) + e.getMessage()));
                           return; // Exit the read thread.
                        }

                        if (bytesRead == -1) {
                           Logger2.logWarning(readThread.tag, StringDecoder.decode(-1103076576807798280L));
                           readThread.reportError(new ConnectionMessage(StringDecoder.decode(-1103076787261195784L))); // Report disconnection.
                           return; // Exit the read thread.
                        }
                        totalPayloadRead += bytesRead;
                        payloadBytesToRead -= bytesRead;
                     }
                  }

                  // 6. Dispatch the complete packet to the callback.
                  SocketReader reader = (SocketReader) this.target;
                  ChannelDataCallback cbHub = reader.callbackHub;
                  if (cbHub != null) {
                     if (ext0 == -56 && ext1 == 2) {
                        // reset is called only for the (-56, 2) packet, and only when a callback
                        // hub is present, just before that packet is dispatched.
                        reader.reset();
                     }
                     // Note the argument order: flags2 is passed before flags1. Packets are
                     // dropped without notice when callbackHub is null.
                     reader.callbackHub.onPacketReceived(flags2, flags1, taskId, ext0, ext1, payload);
                  }
               }
            } catch (Exception e) {
               Logger2.logException(readThread.tag, StringDecoder.decode(-1103078342039356936L), e);
               // Catches open failures and unexpected errors in the loop, and reports them through
               // the same reportError path as read errors.
               readThread.reportError(new ConnectionMessage(CommonUtils.appendErrorMessage(-1103078483773277704L, new StringBuilder(), e)));
            }
            break;
         }

         case 1: {
            // Sends a JSON acknowledgement over the first connected channel of three, checked in
            // order. Each channel uses its own type bytes, and only the third sets taskId from the
            // text task. If none is connected, nothing is sent.
            SendTextThread textTask = (SendTextThread) this.target;
            super.run();

            try {
               JSONObject ackContent = new JSONObject();
               ackContent.put(StringDecoder.decode(-1102398547500647944L), true);
               byte[] ackBytes = ackContent.toString().getBytes(StandardCharsets.UTF_8);
               Logger2.logInfo(StringDecoder.decode(-1102398646284895752L), StringDecoder.decode(-1102398715004372488L) + ackContent);

               PacketInfo transmitInfo = null;
               if (ConnectionManager.getInstance(App.appContext).isConnected(StringDecoder.decode(-1102398852443325960L))) {
                  transmitInfo = new PacketInfo(false, (byte) 4, (byte) 10, ackBytes);
               } else if (ConnectionManager.getInstance(App.appContext).isConnected(StringDecoder.decode(-1102398882508097032L))) {
                  transmitInfo = new PacketInfo(false, (byte) 7, (byte) 8, ackBytes);
               } else if (ConnectionManager.getInstance(App.appContext).isConnected(StringDecoder.decode(-1102398908277900808L))) {
                  transmitInfo = new PacketInfo(false, (byte) 16, (byte) 10, ackBytes);
                  transmitInfo.taskId = String.valueOf(textTask.taskId);
               }

               if (transmitInfo != null) {
                  PacketRouter.routePacket(transmitInfo);
               }
            } catch (Exception e) {
               Logger2.logException(StringDecoder.decode(-1102398964112475656L), StringDecoder.decode(-1102399032831952392L), e);
            }

            break;
         }

         case 2: {
            TouchSender sender = (TouchSender) this.target;
            super.run();
            PacketInfo packetInfo;
            Logger2.logInfo(StringDecoder.decode(-1102430454812689928L), StringDecoder.decode(-1102430562186872328L));
            try {
               while (!Thread.currentThread().isInterrupted()) {
                  // The one-second poll timeout lets the loop check for interruption at least once
                  // a second, even when the queue stays empty. An interruption during poll, or any
                  // routing exception, ends the loop through the catch.
                  packetInfo = (PacketInfo) sender.packetQueue.poll(1, TimeUnit.SECONDS);
                  if (packetInfo != null) {
                     PacketRouter.routePacket(packetInfo);
                  }
               }
            } catch (Exception e) {
               Logger2.logException(StringDecoder.decode(-1102430669561054728L), StringDecoder.decode(-1102430776935237128L), e);
            }
            Logger2.logInfo(StringDecoder.decode(-1102430892899354120L), StringDecoder.decode(-1102431000273536520L));
            break;
         }

         case 3: {
            exportFilesToDownloads();
            break;
         }

         case 4: {
            TaskThread.super.run();
            try {
               // target holds the raw bytes here. The cast is inside the try, so a wrong target is
               // only logged.
               byte[] payload = (byte[]) target;
               // The payload is wrapped with type bytes 12 and 1. The first flag is true here,
               // while the other branches pass false.
               PacketInfo transmitInfo = new PacketInfo(true, (byte) 12, (byte) 1, payload);

               PacketRouter.routePacket(transmitInfo);
            } catch (Exception e) {
               Logger2.logException(StringDecoder.decode(-1102772875375330824L), StringDecoder.decode(-1102772987044480520L), e);
            }
            break;
         }

         case 5: {
            ServiceStarter starter = (ServiceStarter) this.target;
            super.run();

            try {
               // The two tasks start on separate plain threads only when isReady passes. They run
               // at the same time, and this thread does not wait for them.
               if (ServiceStarter.isReady(starter)) {
                  new Thread(starter.primaryTask).start();
                  new Thread(starter.secondaryTask).start();
               } else {
                  Logger2.logWarning(starter.tag, StringDecoder.decode(-1102506862280885768L));
               }
            } catch (Exception e) {
               Logger2.logException(starter.tag, StringDecoder.decode(-1102506982539970056L), e);
            }

            break;
         }

         case 6: {
            // This branch has no try/catch, so an exception from sendCommand ends the thread
            // uncaught.
            BillingManager bridge = (BillingManager) target;
            bridge.sendCommand("create", UserInfo.sBillingInfo);
            break;
         }

         case 7: {
            ConnectionTask task = (ConnectionTask) this.target;
            super.run();
            try {
               // Runs the task synchronously on this thread, logging any exception under the
               // task's own tag.
               task.run();
            } catch (Exception e) {
               Logger2.logException(task.tag, StringDecoder.decode(-1102524729344837128L), e);
            }

            break;
         }

         case 8: {
            TaskThread.this.requestServerInfo();
            break;
         }

         case 9: {
            ProxyHolder holder = (ProxyHolder) this.target;
            super.run();

            DatagramSocket localSocket = null;
            P2pInfo p2pResult = null;

            try {
               Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
               // The labelled break stops both loops at the first address that passes the class
               // check and is neither loopback nor link-local. Any later interfaces are never
               // probed.
               search:
               while (interfaces.hasMoreElements()) {
                  NetworkInterface networkInterface = interfaces.nextElement();
                  Enumeration<InetAddress> addresses = networkInterface.getInetAddresses();
                  while (addresses.hasMoreElements()) {
                     InetAddress inetAddress = addresses.nextElement();
                     // The address class is resolved by name at runtime. A ClassNotFoundException
                     // lands in the catch and yields a null result.
                     if (Class.forName(StringDecoder.decode(-1101832243177768456L)).isInstance(inetAddress) && !inetAddress.isLoopbackAddress() && !inetAddress.isLinkLocalAddress()) {
                        P2pInfo p2pData = new P2pInfo();
                        // A DatagramSocket with no arguments binds to an ephemeral port. Only its
                        // port number is passed to StunClient, and the socket is closed once the
                        // query returns.
                        localSocket = new DatagramSocket();
                        localSocket.setReuseAddress(true);
                        int localPort = localSocket.getLocalPort();
                        p2pData.localPort = localPort;
                        StunClient singleton = new StunClient(inetAddress, localPort, AppConstants.versionText);
                        StunResult result = singleton.query();
                        localSocket.close();
                        String localAddrString = result.localAddress.toString().replace(StringDecoder.decode(-1101832337667048968L), StringDecoder.decode(-1101832346256983560L));
                        p2pData.localIP = localAddrString;
                        InetAddress publicIpAddr = result.publicAddress;
                        if (publicIpAddr != null) {
                           String publicAddrString = publicIpAddr.toString().replace(StringDecoder.decode(-1101832350551950856L), StringDecoder.decode(-1101832359141885448L));
                           p2pData.publicIP = publicAddrString;
                        }
                        int publicPort = result.publicPort;
                        // A publicPort of -1 means the query found no public port, so p2pData
                        // keeps its default value.
                        if (publicPort != -1) {
                           p2pData.publicPort = publicPort;
                        }
                        Logger2.logMessage(StringDecoder.decode(-1101832363436852744L), StringDecoder.decode(-1101832419271427592L) + p2pData.localIP +
                                StringDecoder.decode(-1101832608249988616L) + p2pData.localPort +
                                StringDecoder.decode(-1101832672674498056L) + p2pData.publicIP +
                                StringDecoder.decode(-1101832732804040200L) + p2pData.publicPort +
                                StringDecoder.decode(-1101832801523516936L) + NatTypes.getNatTypeName(p2pData.natType));

                        // The result is kept only when the local IP differs from a fixed string
                        // and the local port is nonzero. Otherwise null is delivered.
                        if (!p2pData.localIP.equals(StringDecoder.decode(-1101832857358091784L)) && p2pData.localPort != 0) {
                           p2pResult = p2pData;
                        }
                        // Only the first matching address is used.
                        break search;
                     }
                  }
               }
            } catch (Exception e) {
               Logger2.logException(StringDecoder.decode(-1101832861653059080L), StringDecoder.decode(-1101832917487633928L), e);
            } finally {
               // Closes the socket if an exception came before the close after the query. Closing
               // it a second time has no effect.
               if (localSocket != null) {
                  localSocket.close();
               }
               // Always called, with null when no address qualified, when the checks above failed,
               // or when an exception occurred.
               holder.onP2pInfoReceived(p2pResult);
            }
            break;
         }

         case 10: {
            awaitQueue();
            break;
         }
         default: {
            // Sends the session's edge type as JSON with type bytes 7 and 8, the same pair the
            // text acknowledgement uses on its second channel.
            UnifyTransferSession task = (UnifyTransferSession) this.target;
            super.run();

            try {
               Logger2.logMessage(StringDecoder.decode(-1102742355337725448L), StringDecoder.decode(-1102742411172300296L) + PacketRouter.getEdgeTypeName(task.edgeType));
               JSONObject jsonObject = new JSONObject();
               jsonObject.put(StringDecoder.decode(-1102742621625697800L), task.edgeType);
               byte[] p2pInfoCi = jsonObject.toString().getBytes(StandardCharsets.UTF_8);
               PacketInfo packetInfo = new PacketInfo(false, (byte) 7, (byte) 8, p2pInfoCi);
               PacketRouter.routePacket(packetInfo);
            } catch (Exception e) {
               Logger2.logException(StringDecoder.decode(-1102742643100534280L), StringDecoder.decode(-1102742698935109128L), e);
            }

            break;
         }
      }
   }
}
