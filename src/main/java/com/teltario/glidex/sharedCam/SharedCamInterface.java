/*
 * Wraps an Android MediaCodec video encoder that is fed camera frames, plus static helpers that
 * reshape, rotate and mirror raw semi-planar YUV frames. queueImage converts each Image to NV12
 * and puts it on inputQueue, and feedEncoderInput moves queued frames into codec input buffers.
 * Encoded output comes back through handleOutputBuffer into onEncodedFrame, which passes each
 * frame through frameConverter and onto outputQueue. pendingFrames counts frames between those two
 * points and caps intake at 30. startEncoder must run before frames are queued, and stopEncoder
 * clears the codec, worker threads and queues so it can start again.
 */
package com.teltario.glidex.sharedCam;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.media.Image;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Size;
import android.view.Surface;

import com.teltario.glidex.ui.camera.SharedCamActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileWriter;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Comparator;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

import unnamed.CodecCallback;
import unnamed.DebugLog;
import unnamed.FileModifiedKey;
import unnamed.ImageProcessor;
import unnamed.LogBuilder;
import unnamed.Logger2;
import unnamed.SharedCamWorker;
import unnamed.StringDecoder;
import unnamed.WorkerTask;

public class SharedCamInterface{
	public static SharedCamInterface instance;
	/**
	 * The public DCIM directory plus a decoded suffix; getLatestThumbnail scans this folder.
	 */
	public static final String dcimPath;
	public static boolean debugEnabled;
	public final Context context;
	
	/**
	 * Null while stopped. startEncoder returns early when this is set, so a running encoder must
	 * be stopped before it can be restarted with a new size or mode.
	 */
	public MediaCodec encoder=null;
	/**
	 * Goes up in feedEncoderInput when a frame is queued to the codec and down in
	 * handleOutputBuffer when a non-empty output is passed on. queueImage drops frames once it
	 * reaches 30, and stopEncoder resets it to 0.
	 */
	public final AtomicInteger pendingFrames=new AtomicInteger();
	/**
	 * Holds NV12 byte arrays awaiting the codec. It is cleared on start, stop and setRotation.
	 */
	public final LinkedBlockingQueue inputQueue=new LinkedBlockingQueue<>();
	public final LinkedBlockingQueue outputQueue=new LinkedBlockingQueue<>();
	/**
	 * Volatile because requestKeyFrame sets it while onEncodedFrame reads and clears it from the
	 * path that delivers codec output.
	 */
	public volatile boolean waitingForKeyFrame =false;
	public SharedCamWorker   outputThread =null;
	public SharedCamWorker   inputThread  =null;
	/**
	 * When null, onEncodedFrame discards every encoded frame. setRotation writes its rotationCode
	 * and flipMode.
	 */
	public ImageProcessor frameConverter=null;
	/**
	 * 0 selects a bit rate of 2,500,000 in startEncoder, and any other value selects 5,000,000.
	 */
	public int qualityLevel=0;
	public boolean hasInputThread=false;
	public final CodecCallback codecCallback=new CodecCallback(this);
	
	/**
	 * Presentation time in milliseconds. It starts from the wall clock on the first fed frame and
	 * then advances a fixed 30 per frame.
	 */
	public long lastTimestamp=0L;
	public Surface inputSurface=null;
	public boolean surfaceInput=false;

	static{
		StringDecoder.decode(-1103045915036272136L);
		// The native library must load here, before convertYUV420888ToNV12 can be called; a load
		// failure surfaces as a class initialization error.
		System.loadLibrary(StringDecoder.decode(-1103045996640650760L));
		dcimPath=Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getPath()+ StringDecoder.decode(-1103046056770192904L);
		debugEnabled=false;
	}

	/**
	 * Receives the three plane buffers, their strides, the chroma pixel stride and the crop
	 * rectangle. imageToNv12 treats a null return as failure.
	 */
	public static native byte[] convertYUV420888ToNV12(ByteBuffer yBuffer, ByteBuffer uBuffer, ByteBuffer vBuffer, int yRowStride, int uvRowStrideY, int uvRowStrideV, int uvPixelStride, int cropLeft, int cropTop, int cropW, int cropH);

	public SharedCamInterface(Context context){
		Logger2.logMessage(StringDecoder.decode(-1103038029476316680L), StringDecoder.decode(-1103038111080695304L));
		this.context=context;
	}

	/**
	 * Expects NV21 data of width*height*3/2 bytes and compresses the whole frame at quality 100.
	 * Note the argument order: width, data, height.
	 */
	public static byte[] yuvToJpeg(int width,byte[] yuv,int height){
		ByteArrayOutputStream out=new ByteArrayOutputStream();
		new YuvImage(yuv, ImageFormat.NV21, width, height, null).compressToJpeg(new Rect(0, 0, width, height), 100, out);
		return out.toByteArray();
	}

	/**
	 * Copies info.size bytes from the buffer's current position into a fresh array before
	 * releasing the buffer, because the codec reuses that memory once it is released. Zero-size
	 * buffers are released without being passed on and without touching pendingFrames.
	 */
	public static void handleOutputBuffer(SharedCamInterface camInterface,int index,MediaCodec.BufferInfo info){
		StringDecoder.decode(-1103039691628660232L);
		StringDecoder.decode(-1103039773233038856L);
		FileWriter writer=Logger2.logWriter;
		try{
			if(info.size!=0){
				// A null buffer also skips delivery and the counter, but the index is still
				// released below.
				ByteBuffer outputBuffer=camInterface.encoder.getOutputBuffer(index);
				if(outputBuffer!=null){
					byte[] frameData=new byte[info.size];
					outputBuffer.get(frameData);
					camInterface.onEncodedFrame(info.flags, frameData);
					camInterface.pendingFrames.decrementAndGet();
				}
			}
			camInterface.encoder.releaseOutputBuffer(index, false);
		}catch(Exception e){
			Logger2.logException(StringDecoder.decode(-1103039859132384776L), StringDecoder.decode(-1103039940736763400L), e);
		}
	}

	/**
	 * Honours the image's crop rectangle by passing it to the native converter, so only the
	 * cropped region is converted.
	 */
	public static byte[] imageToNv12(Image image){
		Rect crop=image.getCropRect();
		int cropLeft=crop.left;
		int cropTop=crop.top;
		int cropW=crop.width();
		int cropH=crop.height();
		Image.Plane[] planes=image.getPlanes();
		byte[] nv12=convertYUV420888ToNV12(planes[0].getBuffer(), planes[1].getBuffer(), planes[2].getBuffer(), planes[0].getRowStride(), planes[1].getRowStride(), planes[2].getRowStride(), planes[1].getPixelStride(), cropLeft, cropTop, cropW, cropH);
		if(nv12==null){
			// Native conversion failed: fall back to concatenating the Y and UV planes
			ByteBuffer y=image.getPlanes()[0].getBuffer();
			ByteBuffer uv=image.getPlanes()[1].getBuffer();
			// Sizes come from the bytes remaining in each buffer, so row padding is copied as is
			// and the crop rectangle is ignored in this path.
			int ySize=y.remaining();
			int uvSize=uv.remaining();
			byte[] nv12Backup=new byte[ySize+uvSize];
			y.get(nv12Backup, 0, ySize);
			uv.get(nv12Backup, ySize, uvSize);
			return nv12Backup;
		}
		return nv12;
	}

	public static byte[] imageToYuvBytes(Image image){
		int width=image.getWidth();
		int height=image.getHeight();
		// Y takes width*height bytes and chroma takes half that again; for 640x480 that is 307,200
		// + 153,600 = 460,800 bytes.
		int size=width*height*3/2;
		byte[] bytes;
		ByteBuffer buffer;
		try{
			bytes=new byte[size];
		}catch(Exception e){
			Logger2.logException(StringDecoder.decode(-1103043071767922184L), StringDecoder.decode(-1103043153372300808L), e);
			return null;
		}
		buffer=image.getPlanes()[0].getBuffer();
		int yRowStride=image.getPlanes()[0].getRowStride();
		int limit=0;
		for(int row=0;row<height;row++){
			// Positions each row by its stride and copies only width bytes, dropping any padding
			// at the end of each row.
			buffer.position(row*yRowStride);
			buffer.get(bytes, limit, width);
			limit+=width;
		}
		// Plane 2 starts one byte before plane 1 in an interleaved buffer, so for each chroma row
		// one byte from plane 2 followed by the rest of the row from plane 1 gives the V-first
		// order that yuvToJpeg reads as NV21.
		ByteBuffer vBuffer=image.getPlanes()[2].getBuffer();
		int vRowStride=image.getPlanes()[2].getRowStride();
		ByteBuffer uvBuffer=image.getPlanes()[1].getBuffer();
		int uvRowStride=image.getPlanes()[1].getRowStride();
		// Each of the height/2 chroma rows contributes exactly width bytes: 1 from plane 2 and
		// width-1 from plane 1.
		for(int row=0;row<height/2;row++){
			vBuffer.position(row*vRowStride);
			vBuffer.get(bytes, limit, 1);
			uvBuffer.position(row*uvRowStride);
			uvBuffer.get(bytes, limit+1, width-1);
			limit+=width;
		}
		return bytes;
	}

	// Mirrors each row of the Y plane and each row of interleaved UV pairs in place
	public static void flipFrame(int width,byte[] array,int height){
		int i;
		for(i=0;i<height;i++){
			int j;
			// With width 4, this swaps byte 0 with 3 and byte 1 with 2 in each luma row.
			for(j=0;j<width/2;j++){
				int left=(i*width)+j;
				int mirroredColumn=(width-1)-j;
				int right=(i*width)+mirroredColumn;
				byte b=array[left];
				array[left]=array[right];
				array[right]=b;
			}
		}
		for(i=0;i<height/2;i++){
			int j;
			// The loop steps one UV pair at a time through the left half of the row and swaps it
			// with its mirror pair. With width 8, j=0 swaps bytes 0,1 with 6,7 and j=2 swaps 2,3
			// with 4,5, so each pair keeps its internal byte order.
			for(j=0;j<width/2;j+=2){
				int rowStart=(height*width)+(i*width);
				int left=rowStart+j;
				int right=(rowStart+width)-2-j;
				byte b0=array[left];
				array[left]=array[right];
				array[right]=b0;
				int leftNext=left+1;
				int rightNext=right+1;
				byte b1=array[leftNext];
				array[leftNext]=array[rightNext];
				array[rightNext]=b1;
			}
		}
	}
	/**
	 * Copies the luma bytes in reverse order, which turns that plane by 180 degrees. The chroma is
	 * then read pair by pair from the end, keeping each pair's byte order. On an exception the
	 * input array is returned unchanged.
	 */
	public static byte[] rotateFrameCcw(int width,byte[] array,int height){
		int size=width*height;
		byte[] rotated=new byte[size*3/2];
		try{
			int pos=0;
			for(int i=size-1;i>=0;i--){
				rotated[pos++]=array[i];
			}
			int limit=(size*3/2)-1;
			int yLimit=size;
			// For a 2x2 frame, size is 4 and limit is 5, so one pass copies bytes 4 and 5 into
			// positions 4 and 5.
			for(int i=limit;i>=yLimit;i-=2){
				rotated[pos]=array[i-1];
				rotated[pos+1]=array[i];
				pos+=2;
			}
			return rotated;
		}catch(Exception e){
			Logger2.logException(StringDecoder.decode(-1103038922829514248L), StringDecoder.decode(-1103039004433892872L), e);
			return array;
		}
	}
	/**
	 * The rightmost source column, read top to bottom, becomes the first output row, so the result
	 * is height bytes wide and width rows tall. On an exception the input array is returned
	 * unchanged.
	 */
	public static byte[] rotateFrameCw(int width,byte[] array,int height){
		int size=width*height;
		byte[] rotated=new byte[size*3/2];
		int pos=0;
		try{
			int i=width-1;
			while(i>=0){
				int j=0;
				while(j<height){
					rotated[pos++]=array[(j*width)+i];
					j++;
				}
				i--;
			}
			int limit=width-1;
			int pos2=size;
			while(limit>0){
				int j=0;
				while(j<height/2){
					// Chroma pairs are taken from the rightmost pair column leftward. For width 4,
					// limit 3 copies bytes size+2 and size+3 of each chroma row, then limit 1
					// copies size+0 and size+1.
					rotated[pos2]=array[(((j*width)+size)+limit)-1];
					int next=pos2+1;
					rotated[next]=array[(j*width)+size+limit];
					j++;
					pos2=next+1;
				}
				limit-=2;
			}
			return rotated;
		}catch(Exception e){
			Logger2.logException(StringDecoder.decode(-1103039128987944456L), StringDecoder.decode(-1103039210592323080L), e);
			return array;
		}
	}
	/**
	 * The leftmost source column, read bottom to top, becomes the first output row, again swapping
	 * the frame's width and height. On an exception the input array is returned unchanged.
	 */
	public static byte[] mirrorFrame(int width,byte[] array,int height){
		int size=width*height;
		byte[] rotated=new byte[size*3/2];
		int pos=0;
		try{
			for(int i=0;i<width;i++){
				int j=height-1;
				while(j>=0){
					rotated[pos++]=array[(j*width)+i];
					j--;
				}
			}
			// Chroma is written backward from the last output byte, placing byte i then i-1, so
			// each pair keeps its order in the output.
			int pos2=(size*3/2)-1;
			for(int i=width-1;i>0;i-=2){
				for(int j=0;j<height/2;j++){
					rotated[pos2]=array[(((j*width)+size)+i)+0];
					int prev=pos2-1;
					rotated[prev]=array[(((j*width)+size)+i)-1];
					pos2=prev-1;
				}
			}
			return rotated;
		}catch(Exception e){
			Logger2.logException(StringDecoder.decode(-1103038720966051336L), StringDecoder.decode(-1103038802570429960L), e);
			return array;
		}
	}

	// Maps the display rotation and the sensor orientation to the converter's rotation code
	public static byte computeRotationCode(int displayRotation,Integer sensorRotation){
		// sensorRotation is unboxed here, so a null value throws NullPointerException. Sensor
		// values other than 0, 90, 180 and 270 yield 1.
		if(sensorRotation==90||sensorRotation==270){
			// For sensor 180 the codes run 1 to 4 in display-rotation order. Sensor 0 shifts that
			// cycle by two (NoRotate gives 3), and 90 or 270 shift it by three (NoRotate gives 4,
			// Rotate90Clockwise gives 1).
			if(displayRotation==SharedCamActivity.DisplayImageRotation.NoRotate.ordinal()){
				return 4;
			}else if(displayRotation==SharedCamActivity.DisplayImageRotation.Rotate90Clockwise.ordinal()){
				return 1;
			}else if(displayRotation==SharedCamActivity.DisplayImageRotation.Rotate180Clockwise.ordinal()){
				return 2;
			}else if(displayRotation==SharedCamActivity.DisplayImageRotation.Rotate270Clockwise.ordinal()){
				return 3;
			}else{
				return 1;
			}
		}else if(sensorRotation==0){
			if(displayRotation==SharedCamActivity.DisplayImageRotation.NoRotate.ordinal()){
				return 3;
			}else if(displayRotation==SharedCamActivity.DisplayImageRotation.Rotate90Clockwise.ordinal()){
				return 4;
			}else if(displayRotation==SharedCamActivity.DisplayImageRotation.Rotate180Clockwise.ordinal()){
				return 1;
			}else if(displayRotation==SharedCamActivity.DisplayImageRotation.Rotate270Clockwise.ordinal()){
				return 2;
			}else{
				return 1;
			}
		}else if(sensorRotation==180){
			if(displayRotation==SharedCamActivity.DisplayImageRotation.NoRotate.ordinal()){
				return 1;
			}else if(displayRotation==SharedCamActivity.DisplayImageRotation.Rotate90Clockwise.ordinal()){
				return 2;
			}else if(displayRotation==SharedCamActivity.DisplayImageRotation.Rotate180Clockwise.ordinal()){
				return 3;
			}else if(displayRotation==SharedCamActivity.DisplayImageRotation.Rotate270Clockwise.ordinal()){
				return 4;
			}else{
				return 1;
			}
		}else{
			return 1;
		}
	}

	/**
	 * Logs the new value before storing it in the static flag.
	 */
	public static void setDebugEnabled(boolean enabled){
		String tag=StringDecoder.decode(-1103045043157911048L);
		DebugLog.appendBoolLog(-1103045124762289672L, new StringBuilder(), enabled, tag);
		debugEnabled=enabled;
	}

	public final void startEncoder(Size size,boolean useSurface){
		if(encoder!=null){
			Logger2.logWarning(StringDecoder.decode(-1103040859859764744L), StringDecoder.decode(-1103040941464143368L));
			return;
		}
		if(size==null){
			Logger2.logWarning(StringDecoder.decode(-1103041048838325768L), StringDecoder.decode(-1103041130442704392L));
			return;
		}
		String myString=StringDecoder.decode(-1103041263586690568L);
		Logger2.logMessage(StringDecoder.decode(-1103041306536363528L), StringDecoder.decode(-1103041388140742152L)+size+StringDecoder.decode(-1103041547054532104L)+qualityLevel+StringDecoder.decode(-1103041658723681800L)+useSurface);
		try{
			int bitRate;
			// qualityLevel is read only here, so changing it affects only the next start.
			if(qualityLevel==0){
				bitRate=2500000;
			}else{
				bitRate=5000000;
			}
			// Surface mode makes the codec take frames from inputSurface; otherwise it takes NV12
			// byte buffers, which matches the semi-planar color format set below.
			surfaceInput=useSurface;
			encoder=MediaCodec.createEncoderByType(myString);
			MediaFormat mediaFormat=MediaFormat.createVideoFormat(myString, size.getWidth(), size.getHeight());
			if(useSurface){
				mediaFormat.setInteger(StringDecoder.decode(-1103041744623027720L), MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface);
			}else{
				mediaFormat.setInteger(StringDecoder.decode(-1103041800457602568L), MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar);
			}
			mediaFormat.setInteger(StringDecoder.decode(-1103041856292177416L), bitRate);
			mediaFormat.setInteger(StringDecoder.decode(-1103041890651915784L), 30);
			mediaFormat.setInteger(StringDecoder.decode(-1103041937896556040L), 1);
			mediaFormat.setInteger(StringDecoder.decode(-1103042010911000072L), 8);
			mediaFormat.setInteger(StringDecoder.decode(-1103042045270738440L), 4);
			Logger2.logMessage(StringDecoder.decode(-1103042071040542216L), StringDecoder.decode(-1103042152644920840L)+bitRate+StringDecoder.decode(-1103042290083874312L)+"30");
			// On some models the encoder is fed synchronously instead of through the callback
			if(useSurface||!Build.MODEL.contains(StringDecoder.decode(-1103042354508383752L))){
				encoder.setCallback(codecCallback);
			}
			// Flag 1 is MediaCodec.CONFIGURE_FLAG_ENCODE. createInputSurface must come after
			// configure and before start.
			encoder.configure(mediaFormat, null, null, 1);
			if(useSurface){
				inputSurface=encoder.createInputSurface();
			}
			encoder.start();
			if(!useSurface){
				Logger2.logMessage(StringDecoder.decode(-1103042388868122120L), StringDecoder.decode(-1103042470472500744L)+encoder.getInputFormat());
			}
			// Buffer-fed encoders on models matching this check get a dedicated input worker, and
			// lastTimestamp restarts so the first fed frame takes the current clock.
			if(!useSurface&&Build.MODEL.contains(StringDecoder.decode(-1103042603616486920L))){
				Logger2.logDebug(StringDecoder.decode(-1103042637976225288L), StringDecoder.decode(-1103042719580603912L));
				inputThread=new SharedCamWorker(this, 1);
				hasInputThread=true;
				lastTimestamp=0L;
				inputThread.start();
			}
			outputThread=new SharedCamWorker(this, 0);
			outputThread.start();
			waitingForKeyFrame=false;
			// Queues are emptied only after start succeeds; any exception is logged and the method
			// returns normally.
			inputQueue.clear();
			outputQueue.clear();
		}catch(Exception e){
			Logger2.logException(StringDecoder.decode(-1103042878494393864L), StringDecoder.decode(-1103042960098772488L), e);
		}
	}

	public final void stopEncoder(){
		try{
			// Worker threads are interrupted and dropped, not joined.
			Logger2.logMessage(StringDecoder.decode(-1103043866336871944L), StringDecoder.decode(-1103043947941250568L));Thread myThread =inputThread;
			if(myThread!=null){
				myThread.interrupt();
				inputThread =null;
				hasInputThread=false;
			}
			if(outputThread !=null){
				outputThread.interrupt();
				outputThread =null;
			}
			// The input surface is released before the codec is stopped and released. Nulling both
			// lets a later startEncoder pass its non-null check.
			if(inputSurface!=null){
				inputSurface.release();
				inputSurface=null;
			}
			if(encoder!=null){
				encoder.stop();
				encoder.release();
				encoder=null;
			}
			surfaceInput=false;
			lastTimestamp=0L;
			pendingFrames.set(0);
			waitingForKeyFrame=false;
			inputQueue.clear();
			outputQueue.clear();
		}catch(Exception e){
			Logger2.logException(StringDecoder.decode(-1103044025250661896L), StringDecoder.decode(-1103044106855040520L), e);
		}
	}

	public final void queueImage(Image image){
		try{
			// Back-pressure: frames are dropped, not queued, while 30 or more are inside the
			// codec.
			if(pendingFrames.get()>=30){
				return;
			}
			if(encoder==null){
				return;
			}
			byte[] nv12Data=imageToNv12(image);
			inputQueue.offer(nv12Data);
			// On matching models the encoder is fed directly on the caller's thread, and
			// feedEncoderInput can block that thread until an input buffer is free.
			if(Build.MODEL.contains(StringDecoder.decode(-1103038269994485256L))){
				feedEncoderInput();
			}
		}catch(Exception e){
			Logger2.logException(StringDecoder.decode(-1103038540577424904L), StringDecoder.decode(-1103038622181803528L), e);
		}
	}

	public final void feedEncoderInput(){
		try{
			StringDecoder.decode(-1103039335146374664L);
			StringDecoder.decode(-1103039416750753288L);
			FileWriter writer=Logger2.logWriter;
			// A timeout of -1 waits indefinitely for a free input buffer.
			int inputIndex=encoder.dequeueInputBuffer(-1L);
			ByteBuffer inputBuffer=encoder.getInputBuffer(inputIndex);
			inputBuffer.clear();
			byte[] nv12Data=(byte[])inputQueue.poll();
			if(nv12Data!=null){
				inputBuffer.put(nv12Data);
				pendingFrames.incrementAndGet();
				// Timestamps advance 30 ms per frame regardless of real arrival time. If the first
				// frame is at 1,000 ms, it is queued at 1,000,000 µs and the next at 1,030,000 µs.
				if(lastTimestamp==0L){
					lastTimestamp=System.currentTimeMillis();
				}else{
					lastTimestamp+=30L;
				}
				encoder.queueInputBuffer(inputIndex, 0, nv12Data.length, lastTimestamp*1000L, 0);
			}else{
				// With nothing queued, an empty buffer is still submitted so the dequeued index
				// goes back to the codec.
				encoder.queueInputBuffer(inputIndex, 0, 0, 0L, 0);
			}
		}catch(Exception e){
			Logger2.logException(StringDecoder.decode(-1103039498355131912L), StringDecoder.decode(-1103039579959510536L), e);
		}
	}

	public final void requestKeyFrame(){
		Logger2.logMessage(StringDecoder.decode(-1103040383118394888L), StringDecoder.decode(-1103040464722773512L)+outputQueue.size());
		if(encoder==null){
			return;
		}
		try{
			// The flag is set and stale output discarded before the request, so nothing older than
			// the next key frame reaches consumers.
			waitingForKeyFrame =true;
			outputQueue.clear();
			Bundle bundle=new Bundle();
			bundle.putInt(StringDecoder.decode(-1103040610751661576L), 0);
			encoder.setParameters(bundle);
		}catch(Exception e){
			// The flag is cleared on failure; otherwise onEncodedFrame would keep dropping every
			// non-key frame.
			waitingForKeyFrame =false;
			Logger2.logException(StringDecoder.decode(-1103040666586236424L), StringDecoder.decode(-1103040748190615048L), e);
		}
	}

	public final void stopOutputThread(){
		Logger2.logMessage(StringDecoder.decode(-1103044656610854408L), StringDecoder.decode(-1103044738215233032L));
		try{
			// Interrupts only the output worker and turns debug off; the encoder itself keeps
			// running.
			new Thread(new WorkerTask((byte)2)).start();
			Thread myThread =outputThread;
			if(myThread!=null){
				myThread.interrupt();
				outputThread =null;
			}
			SharedCamInterface.setDebugEnabled(false);
		}catch(Exception e){
			Logger2.logException(StringDecoder.decode(-1103044811229677064L), StringDecoder.decode(-1103044892834055688L), e);
		}
	}

	public final void onEncodedFrame(int flags,byte[] frameData){
		if(frameConverter!=null){
			// Bit 2 is MediaCodec.BUFFER_FLAG_CODEC_CONFIG and bit 1 is BUFFER_FLAG_KEY_FRAME.
			// Config data always passes, even while waiting for a key frame.
			boolean configFrame=(flags&2)!=0;
			// While waiting for a key frame, drop everything but config and key frames
			if(waitingForKeyFrame&&!configFrame){
				if((flags&1)==0){
					return;
				}
				Logger2.logMessage(StringDecoder.decode(-1103040065290814984L), StringDecoder.decode(-1103040146895193608L));
				waitingForKeyFrame =false;
			}
			// The fixed values 1080 and 1920 are passed whatever size startEncoder was given. A
			// null result is dropped.
			byte[] flippedFrame=frameConverter.process(1080, frameData, 1920);
			if(flippedFrame!=null){
				outputQueue.offer(flippedFrame);
			}
		}
	}
	
	/**
	 * Returns null when the folder is missing or empty, when the newest file matches neither
	 * suffix, or on any exception, including a null directory listing.
	 */
	public final Bitmap getLatestThumbnail(){
		File file=new File(dcimPath);
		try{
			if(file.exists()){
				File[] listFiles=file.listFiles();
				if(listFiles.length>0){
					// Sorts ascending by the key from FileModifiedKey, so the last element is the
					// one treated as newest.
					Arrays.sort(listFiles, Comparator.comparingLong(new FileModifiedKey()));
					if(listFiles[listFiles.length-1].getName().endsWith(StringDecoder.decode(-1103045292266014216L))){
						MediaMetadataRetriever mediaMetadataRetriever=new MediaMetadataRetriever();
						Context context=this.context;
						File file2=listFiles[listFiles.length-1];
						String path=file2.getPath();
						Uri parse=Uri.parse(path);
						try{
							mediaMetadataRetriever.setDataSource(context, parse);
							// Option 3 is MediaMetadataRetriever.OPTION_CLOSEST, asking for the
							// frame nearest 1 µs. The retriever is released in finally even when
							// this throws.
							return mediaMetadataRetriever.getFrameAtTime(1L, 3);
						}finally{
							mediaMetadataRetriever.release();
						}
					}
					if(listFiles[listFiles.length-1].getName().endsWith(StringDecoder.decode(-1103045313740850696L))){
						// Decodes the full image, then scales and crops it to 100x100.
						return ThumbnailUtils.extractThumbnail(BitmapFactory.decodeFile(listFiles[listFiles.length-1].getAbsolutePath()), 100, 100);
					}
				}
			}
			return null;
		}catch(Exception e){
			Logger2.logException(StringDecoder.decode(-1103045335215687176L), StringDecoder.decode(-1103045416820065800L), e);
			return null;
			}
	}
	
	public final void setRotation(int displayRotation,Integer sensorRotation){
		String tag=StringDecoder.decode(-1103043269336417800L);
		StringBuilder builder=new StringBuilder();
		LogBuilder.appendIntLog(displayRotation, -1103043350940796424L, builder);
		Logger2.logMessage(tag, builder.append(StringDecoder.decode(-1103043539919357448L)).append(sensorRotation).toString());
		try{
			// Frames already converted under the old orientation are discarded before the
			// converter's settings change.
			inputQueue.clear();
			// Unboxing a null sensorRotation throws here and is caught below, leaving the
			// converter unchanged.
			boolean isAltered=sensorRotation==270||sensorRotation==180;
			ImageProcessor converter=frameConverter;
			if(converter!=null){
				converter.rotationCode = computeRotationCode(displayRotation,sensorRotation);
				// flipMode is 1 only for sensor rotations 180 and 270.
				converter.flipMode=(byte)(isAltered?1:0);
			}
		}catch(Exception e){
			Logger2.logException(StringDecoder.decode(-1103043634408637960L)
					, StringDecoder.decode(-1103043716013016584L), e);
		}
	}


}
