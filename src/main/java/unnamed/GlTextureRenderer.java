/*
 * Renders frames from a SurfaceTexture's external OES texture onto an Android Surface through an
 * EGL window surface and an OpenGL ES 2 program. initEgl creates the display, context and window
 * surface and makes them current on the calling thread. initGl then builds the program, looks up
 * its attribute and uniform locations and creates the texture. drawFrame uses all of that state
 * for each frame and swaps with the frame's timestamp, so all of these calls belong on the thread
 * that ran initEgl, in that order. releaseEgl tears the EGL objects down and resets the handles,
 * and exceptions inside each method are caught and logged there rather than propagated.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLExt;
import android.opengl.EGLSurface;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.opengl.Matrix;
import android.view.Surface;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

public final class GlTextureRenderer {
	/**
	 * Config request for 8 bits per RGBA channel, ES 2 renderability and recordability;
	 * eglChooseConfig reads the key/value pairs until EGL_NONE.
	 */
	public final int[] eglConfigAttribs;
	/**
	 * Makes eglCreateContext build an ES 2 client context.
	 */
	public final int[] eglContextAttribs;
	/**
	 * Holds only the terminator, so the window surface gets default attributes.
	 */
	public final int[] eglSurfaceAttribs;
	/**
	 * Set by initEgl and reset to the EGL "no" handles by releaseEgl; drawFrame and releaseEgl
	 * pass these handles straight to EGL.
	 */
	public EGLDisplay eglDisplay;
	public EGLContext eglContext;
	public EGLSurface eglSurface;
	/**
	 * The window the EGL surface draws into; initEgl stores it and releaseEgl drops it.
	 */
	public Surface surface;
	/**
	 * 0 when program creation failed, in which case initGl skips the location lookups and texture
	 * setup.
	 */
	public int programHandle;
	/**
	 * Each location is -1 when the name is not an active variable of the linked program;
	 * checkLocation only logs that, and the -1 stays stored.
	 */
	public int aPositionLocation;
	public int aTextureLocation;
	public int uMatrixLocation;
	/**
	 * initGl replaces this with the generated texture name, and release sets it to 0.
	 */
	public int textureId = -12345;
	/**
	 * 4x4 column-major matrix, identity from the constructor and overwritten by
	 * SurfaceTexture.getTransformMatrix on every frame.
	 */
	public final float[] transformMatrix = new float[16];
	/**
	 * Direct, native-order buffer of 20 floats (80 bytes) holding four vertices of x, y, z, u, v;
	 * the Buffer form of glVertexAttribPointer reads native memory, which needs a direct buffer.
	 */
	public final FloatBuffer vertexBuffer = ByteBuffer.allocateDirect( 20 * 4 ).order( ByteOrder.nativeOrder() ).asFloatBuffer();

	static {
		StringDecoder.decode( -1102963464549090824L );
	}

	/**
	 * Only builds attribute lists and fills the vertex buffer; no EGL or GL call runs here, so
	 * construction can happen on any thread.
	 */
	public GlTextureRenderer() {
		// Decoded values are not used here.
		StringDecoder.decode( -1102950403553543688L );
		StringDecoder.decode( -1102951275431904776L );
		this.surface = null;
		this.eglConfigAttribs = new int[]{
				EGL14.EGL_RED_SIZE, 8,
				EGL14.EGL_GREEN_SIZE, 8,
				EGL14.EGL_BLUE_SIZE, 8,
				EGL14.EGL_ALPHA_SIZE, 8,
				EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT,
				12610, 1, // EGL_RECORDABLE_ANDROID
				EGL14.EGL_NONE
				};
		this.eglContextAttribs = new int[]{ EGL14.EGL_CONTEXT_CLIENT_VERSION, 2, EGL14.EGL_NONE };
		this.eglSurfaceAttribs = new int[]{ EGL14.EGL_NONE };

		try {
			// The four strip vertices cover clip space from -1 to 1 with texture coordinates 0..1
			// at the corners; position(0) rewinds after put so readers start at the first vertex.
			this.vertexBuffer.put( new float[]{
					// Vertices      // Texture coordinates
					-1, -1, 0,       0, 0,
					1,  -1, 0,       1, 0,
					-1,  1, 0,       0, 1,
					1,   1, 0,       1, 1
			} ).position( 0 );
			Matrix.setIdentityM( this.transformMatrix, 0 );
		}
		catch( Exception e ) {
			Logger2.logException( StringDecoder.decode( -1102952164490135048L ), StringDecoder.decode( -1102952254684448264L ), e );
		}
	}

	/**
	 * eglGetError returns and clears the calling thread's last error; a non-success code is
	 * appended in hex after msg, and the exception thrown is caught and logged right here, so the
	 * caller continues either way.
	 */
	public static void checkEglError(String msg) {
		try {
			final int err = EGL14.eglGetError();
			if( err != EGL14.EGL_SUCCESS ) {
				throw new RuntimeException( msg + StringDecoder.decode( -1102955733607958024L ) + Integer.toHexString( err ) );
			}
		}
		catch( Exception e ) {
			Logger2.logException( StringDecoder.decode( -1102955802327434760L ), StringDecoder.decode( -1102955892521747976L ), e );
		}
	}

	/**
	 * Reads one glGetError code; a nonzero code is logged as a warning with op and the decimal
	 * value, then thrown and caught by the catch below, so the caller continues.
	 */
	public static void checkGlError(String op) {
		try {
			final int error = GLES20.glGetError();
			if( error != GLES20.GL_NO_ERROR ) {
				Logger2.logWarning( StringDecoder.decode( -1102961729382303240L ), op + StringDecoder.decode( -1102961819576616456L ) + error );
				throw new RuntimeException( op + StringDecoder.decode( -1102961866821256712L ) + error );
			}
		}
		catch( Exception e ) {
			Logger2.logException( StringDecoder.decode( -1102961914065896968L ), StringDecoder.decode( -1102962004260210184L ), e );
		}
	}

	/**
	 * A negative location is only logged; the caller keeps the negative value.
	 */
	public static void checkLocation(int loc, String name) {
		if( loc < 0 ) {
			try {
				throw new RuntimeException( StringDecoder.decode( -1102962472411645448L ) + name + StringDecoder.decode( -1102962554016024072L ) );
			}
			catch( Exception e ) {
				Logger2.logException( StringDecoder.decode( -1102962609850598920L ), StringDecoder.decode( -1102962700044912136L ), e );
			}
		}
	}

	/**
	 * Returns 0 if either shader fails to compile, or if the program cannot be created or linked.
	 */
	public static int createProgram(String vertexSource, String fragmentSource) {
		// program stays 0 until glCreateProgram runs, so the catch returns 0 for failures before
		// that point and the current handle after it.
		int program = 0;
		try {
			final int vertexShader = loadShader( GLES20.GL_VERTEX_SHADER, vertexSource );
			// GL_FALSE equals 0, the value loadShader returns on failure.
			if( vertexShader == GLES20.GL_FALSE ) return 0;

			Logger2.logInfo( StringDecoder.decode( -1102958714315261448L ), StringDecoder.decode( -1102958804509574664L ) );
			final int fragmentShader = loadShader( GLES20.GL_FRAGMENT_SHADER, fragmentSource );

			// Deletes the already compiled vertex shader so a failed fragment compile leaves no
			// shader object behind.
			if( fragmentShader == GLES20.GL_FALSE ) {
				GLES20.glDeleteShader( vertexShader );
				return 0;
			}

			Logger2.logInfo( StringDecoder.decode( -1102959019257939464L ), StringDecoder.decode( -1102959109452252680L ) );

			// glCreateProgram returns 0 on failure; the else branch then logs, the shaders are
			// still deleted and 0 is returned.
			program = GLES20.glCreateProgram();

			if( program != 0 ) {
				Logger2.logInfo( StringDecoder.decode( -1102959594783557128L ), StringDecoder.decode( -1102959684977870344L ) );

				GLES20.glAttachShader( program, vertexShader );
				checkGlError( StringDecoder.decode( -1102959848186627592L ) );

				Logger2.logInfo( StringDecoder.decode( -1102960032870221320L ), StringDecoder.decode( -1102960123064534536L ) );

				GLES20.glAttachShader( program, fragmentShader );
				checkGlError( StringDecoder.decode( -1102960337812899336L ) );

				Logger2.logInfo( StringDecoder.decode( -1102960518201525768L ), StringDecoder.decode( -1102960608395838984L ) );

				GLES20.glLinkProgram( program );
				checkGlError( StringDecoder.decode( -1102960818849236488L ) );

				Logger2.logInfo( StringDecoder.decode( -1102960878978778632L ), StringDecoder.decode( -1102960969173091848L ) );

				final int[] linkStatus = new int[1];
				// A failed link raises no GL error, so the link status is read explicitly; on
				// failure the info log is written and the program deleted.
				GLES20.glGetProgramiv( program, GLES20.GL_LINK_STATUS, linkStatus, 0 );

				if( linkStatus[ 0 ] != GLES20.GL_TRUE ) {
					Logger2.logWarning( StringDecoder.decode( -1102961123791914504L ), StringDecoder.decode( -1102961213986227720L ) );
					Logger2.logWarning( StringDecoder.decode( -1102961385784919560L ), StringDecoder.decode( -1102961475979232776L ) + GLES20.glGetProgramInfoLog( program ) );
					GLES20.glDeleteProgram( program );
					program = 0;
				}
			}
			else {
				Logger2.logWarning( StringDecoder.decode( -1102959332790552072L ), StringDecoder.decode( -1102959422984865288L ) );
			}

			// Deleting attached shaders only flags them; GL frees them once the program is
			// deleted, so the linked program keeps working.
			GLES20.glDeleteShader( vertexShader );
			GLES20.glDeleteShader( fragmentShader );
			return program;
		}
		catch( Exception e ) {
			Logger2.logException( StringDecoder.decode( -1102961544698709512L ), StringDecoder.decode( -1102961634893022728L ), e );
			return program;
		}
	}

	public static int loadShader(int type, String source) {
		// shader holds the created handle before compiling, so an exception after glCreateShader
		// returns that handle rather than 0.
		int shader = 0;
		try {
			shader = GLES20.glCreateShader( type );

			checkGlError( StringDecoder.decode( -1102962794534192648L ) + type );
			GLES20.glShaderSource( shader, source );
			GLES20.glCompileShader( shader );

			final int[] compileStatus = new int[1];
			GLES20.glGetShaderiv( shader, GLES20.GL_COMPILE_STATUS, compileStatus, 0 );

			// Compile failures raise no GL error, so the status is queried; the info log is
			// written before the shader is deleted and 0 returned.
			if( compileStatus[ 0 ] == GLES20.GL_FALSE ) {
				Logger2.logWarning( StringDecoder.decode( -1102962884728505864L ), StringDecoder.decode( -1102962974922819080L ) + type + StringDecoder.decode( -1102963138131576328L ) );
				Logger2.logWarning( StringDecoder.decode( -1102963146721510920L ), StringDecoder.decode( -1102963236915824136L ) + GLES20.glGetShaderInfoLog( shader ) );

				GLES20.glDeleteShader( shader );
				return 0;
			}

			return shader;
		}
		catch( Exception e ) {
			Logger2.logException( StringDecoder.decode( -1102963292750398984L ), StringDecoder.decode( -1102963382944712200L ), e );
			return shader;
		}
	}

	/**
	 * eglMakeCurrent binds the context to the calling thread, so this must run on the thread that
	 * will render.
	 */
	public final void initEgl(Surface surface) {
		try {
			final int[] version = new int[2];
			final int[] numConfigs = new int[1];
			final EGLConfig[] configs = new EGLConfig[1];

			// A null surface throws, is logged by the catch below, and leaves every field
			// unchanged.
			if( surface == null ) {
				throw new NullPointerException();
			}
			else {
				this.surface = surface;
				this.eglDisplay = EGL14.eglGetDisplay( EGL14.EGL_DEFAULT_DISPLAY );

				if( this.eglDisplay == EGL14.EGL_NO_DISPLAY ) {
					throw new RuntimeException( StringDecoder.decode( -1102954689930905096L ) );
				}
				else if( !EGL14.eglInitialize( this.eglDisplay, version, 0, version, 1 ) ) {
					throw new RuntimeException( StringDecoder.decode( -1102954810189989384L ) );
				}

				// Asks for at most one config; a false return or zero matches stops before a
				// context exists, leaving eglDisplay initialized but eglContext and eglSurface
				// unset.
				if( !EGL14.eglChooseConfig( this.eglDisplay, this.eglConfigAttribs, 0, configs, 0, configs.length, numConfigs, 0 ) || numConfigs[ 0 ] <= 0 ) {
					throw new RuntimeException( "eglChooseConfig found no matching config" );
				}
				checkEglError( StringDecoder.decode( -1102954926154106376L ) );

				// With EGL_NO_CONTEXT as share context, the new context shares no objects with
				// other contexts.
				this.eglContext = EGL14.eglCreateContext( this.eglDisplay, configs[ 0 ], EGL14.EGL_NO_CONTEXT, this.eglContextAttribs, 0 );
				checkEglError( StringDecoder.decode( -1102955093657830920L ) );

				// The surface uses the same config as the context, so both are compatible for
				// eglMakeCurrent.
				this.eglSurface = EGL14.eglCreateWindowSurface( this.eglDisplay, configs[ 0 ], this.surface, this.eglSurfaceAttribs, 0 );
				checkEglError( StringDecoder.decode( -1102955166672274952L ) );

				// The same surface serves for drawing and reading.
				EGL14.eglMakeCurrent( this.eglDisplay, this.eglSurface, this.eglSurface, this.eglContext );
				checkEglError( StringDecoder.decode( -1102955265456522760L ) );
			}
		}
		catch( Exception e ) {
			Logger2.logException( StringDecoder.decode( -1102955329881032200L ), StringDecoder.decode( -1102955420075345416L ), e );
		}
	}

	/**
	 * Needs the context made current by initEgl; one try spans every step, so any failure stops
	 * the rest of the setup.
	 */
	public final void initGl() {
		try {
			this.programHandle = GlTextureRenderer.createProgram( StringDecoder.decode( -1102955987011028488L ), StringDecoder.decode( -1102956858889389576L ) );
			// A 0 program aborts before any location lookup or texture creation.
			if( this.programHandle == 0 ) {
				throw new RuntimeException( StringDecoder.decode( -1102957747947619848L ) );
			}
			this.aPositionLocation = GLES20.glGetAttribLocation( this.programHandle, StringDecoder.decode( -1102957851026834952L ) );
			checkLocation( this.aPositionLocation, StringDecoder.decode( -1102957893976507912L ) );
			this.aTextureLocation = GLES20.glGetAttribLocation( this.programHandle, StringDecoder.decode( -1102957936926180872L ) );
			checkLocation( this.aTextureLocation, StringDecoder.decode( -1102957997055723016L ) );
			this.uMatrixLocation = GLES20.glGetUniformLocation( this.programHandle, StringDecoder.decode( -1102958057185265160L ) );
			checkLocation( this.uMatrixLocation, StringDecoder.decode( -1102958100134938120L ) );
			final int[] textures = new int[1];

			GLES20.glGenTextures( 1, textures, 0 );
			this.textureId = textures[ 0 ];

			Logger2.logInfo( StringDecoder.decode( -1102958143084611080L ), StringDecoder.decode( -1102958233278924296L ) + this.textureId );
			// The first bind fixes the texture's target as GL_TEXTURE_EXTERNAL_OES, the same
			// target drawFrame binds.
			GLES20.glBindTexture( GLES11Ext.GL_TEXTURE_EXTERNAL_OES, this.textureId );
			checkGlError( StringDecoder.decode( -1102958353538008584L ) );
			// Nearest filtering when minifying, linear when magnifying, and both wrap directions
			// clamp to the edge.
			GLES20.glTexParameterf( GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_NEAREST );
			GLES20.glTexParameterf( GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR );
			GLES20.glTexParameteri( GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE );
			GLES20.glTexParameteri( GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE );
			checkGlError( StringDecoder.decode( -1102958460912190984L ) );

			try {
				// Clears once to opaque black right after setup.
				GLES20.glClearColor( 0.0F, 0.0F, 0.0F, 1.0F );
				GLES20.glClear( GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT );
			}
			catch( Exception e ) {
				Logger2.logException( StringDecoder.decode( -1102962094454523400L ), StringDecoder.decode( -1102962184648836616L ), e );
			}
		}
		catch( Exception e ) {
			Logger2.logException( StringDecoder.decode( -1102958525336700424L ), StringDecoder.decode( -1102958615531013640L ), e );
		}
	}

	/**
	 * Call once per available frame on the EGL thread, after initEgl and initGl.
	 */
	public final void drawFrame(SurfaceTexture surfaceTexture) {
		final FloatBuffer vertexBuffer = this.vertexBuffer;
		final float[] transformMatrix = this.transformMatrix;


		try {
			// updateTexImage latches the newest frame into the SurfaceTexture's texture;
			// getTransformMatrix must come after it because the matrix belongs to the frame just
			// latched.
			surfaceTexture.updateTexImage();
			surfaceTexture.getTransformMatrix( transformMatrix );

			checkGlError( StringDecoder.decode( -1102952705656014344L ) );

			try {
				// Clears to opaque green on every frame before the quad is drawn.
				GLES20.glClearColor( 0.0F, 1.0F, 0.0F, 1.0F );
				GLES20.glClear( GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT );
			}
			catch( Exception e ) {
				Logger2.logException( StringDecoder.decode( -1102962094454523400L ), StringDecoder.decode( -1102962184648836616L ), e );
			}

			GLES20.glUseProgram( this.programHandle );
			checkGlError( StringDecoder.decode( -1102952782965425672L ) );

			// Unit 0 is made active before binding, so the texture sits on unit 0.
			GLES20.glActiveTexture( GLES20.GL_TEXTURE0 );
			GLES20.glBindTexture( GLES11Ext.GL_TEXTURE_EXTERNAL_OES, this.textureId );

			// The Buffer overload starts at the buffer's current position, so position 0 selects
			// x, y, z, and a stride of 5 * 4 = 20 bytes steps one vertex.
			vertexBuffer.position( 0 );
			final FloatBuffer float_buffer = this.vertexBuffer;
			GLES20.glVertexAttribPointer( this.aPositionLocation, 3, GLES20.GL_FLOAT, false, 5 * 4, float_buffer );
			checkGlError( StringDecoder.decode( -1102952838800000520L ) );
			GLES20.glEnableVertexAttribArray( this.aPositionLocation );
			checkGlError( StringDecoder.decode( -1102952980533921288L ) );

			// Position 3 skips x, y, z, so the texture attribute reads u, v at byte offset 12 of
			// each vertex; vertex 2 reads floats 13 and 14, giving 0 and 1.
			vertexBuffer.position( 3 );
			GLES20.glVertexAttribPointer( this.aTextureLocation, 2, GLES20.GL_FLOAT, false, 5 * 4, this.vertexBuffer );
			checkGlError( StringDecoder.decode( -1102953165217515016L ) );
			GLES20.glEnableVertexAttribArray( this.aTextureLocation );
			checkGlError( StringDecoder.decode( -1102953328426272264L ) );

			// ES 2 requires transpose to be false, and the matrix is already column-major.
			GLES20.glUniformMatrix4fv( this.uMatrixLocation, 1, false, transformMatrix, 0 );
			// Four strip vertices form two triangles, vertices 0-1-2 and 1-2-3, which together
			// cover the quad.
			GLES20.glDrawArrays( GLES20.GL_TRIANGLE_STRIP, 0, 4 );
			checkGlError( StringDecoder.decode( -1102953508814898696L ) );

			// Disables both attributes and unbinds the texture so this state does not carry into
			// other GL use on the context.
			GLES20.glDisableVertexAttribArray( this.aPositionLocation );
			checkGlError( StringDecoder.decode( -1102953564649473544L ) );
			GLES20.glDisableVertexAttribArray( this.aTextureLocation );
			checkGlError( StringDecoder.decode( -1102953753628034568L ) );
			GLES20.glBindTexture( GLES11Ext.GL_TEXTURE_EXTERNAL_OES, 0 );

			// The frame's timestamp in nanoseconds must be set before the swap to apply to the
			// frame being queued.
			final long timestamp = surfaceTexture.getTimestamp();

			try {
				EGLExt.eglPresentationTimeANDROID( this.eglDisplay, this.eglSurface, timestamp );
				checkEglError( StringDecoder.decode( -1102954183124764168L ) );
			}
			catch( Exception e ) {
				Logger2.logException( StringDecoder.decode( -1102954299088881160L ), StringDecoder.decode( -1102954389283194376L ), e );
			}

			// ret ends true only when eglSwapBuffers returned true and eglGetError then reports
			// success; an exception leaves it false.
			boolean ret = false;

			try {
				ret = EGL14.eglSwapBuffers( this.eglDisplay, this.eglSurface );
				final int error = EGL14.eglGetError();
				//noinspection ControlFlowStatementWithoutBraces
				if( ret && EGL14.EGL_SUCCESS == error ) ret = true;
				else ret = false;
			}
			catch( Exception e ) {
				Logger2.logException( StringDecoder.decode( -1102954513837245960L ), StringDecoder.decode( -1102954604031559176L ), e );
			}

			// A failed swap is raised here and logged by the outer catch.
			if( !ret ) throw new RuntimeException( StringDecoder.decode( -1102953938311628296L ) );
		}
		catch( Exception e ) {
			Logger2.logException( StringDecoder.decode( -1102954015621039624L ), StringDecoder.decode( -1102954105815352840L ), e );
		}
	}

	/**
	 * Tears down EGL first, then deletes the program if one was made and resets textureId to 0.
	 */
	public final void release() {
		try {
			this.releaseEgl();

			try {
				if( this.programHandle != 0 ) {
					GLES20.glDeleteProgram( this.programHandle );
				}
				this.textureId = 0;
			}
			catch( Exception e ) {
				final String TAG = StringDecoder.decode( -1102962274843149832L );
				Logger2.logException( TAG, StringDecoder.decode( -1102962365037463048L ), e );
			}
		}
		catch( Exception e2 ) {
			Logger2.logException( StringDecoder.decode( -1102952542447257096L ), StringDecoder.decode( -1102952632641570312L ), e2 );
		}
	}

	/**
	 * Unbinds the context and surfaces from this thread before destroying them, then releases
	 * thread state and terminates the display.
	 */
	public final void releaseEgl() {
		try {
			if( this.eglDisplay != EGL14.EGL_NO_DISPLAY ) {
				EGL14.eglMakeCurrent( this.eglDisplay, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT );
				EGL14.eglDestroySurface( this.eglDisplay, this.eglSurface );
				EGL14.eglDestroyContext( this.eglDisplay, this.eglContext );
				EGL14.eglReleaseThread();
				EGL14.eglTerminate( this.eglDisplay );
			}

			// Resetting to the EGL "no" handles makes a repeated call skip the teardown block.
			this.eglDisplay = EGL14.EGL_NO_DISPLAY;
			this.eglContext = EGL14.EGL_NO_CONTEXT;
			this.eglSurface = EGL14.EGL_NO_SURFACE;
			this.surface = null;
		}
		catch( Exception e ) {
			Logger2.logException( StringDecoder.decode( -1102955527449527816L ), StringDecoder.decode( -1102955617643841032L ), e );
		}
	}
}
