package com.cymeren.jager.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.TextView;

import com.cymeren.jager.R;

/**
 * Paints the green table and one card bitmap onto its surface. When the surface changes size, it
 * resets to the brown card back.
 */
public class IntoxicatedView extends SurfaceView implements SurfaceHolder.Callback{
	private static final String TAG = "MyActivity";            // ID für Log

	private SurfaceHolder mSurfaceHolder;        // reference to SurfaceHolder
    private Bitmap mCards;                       // reference to Bitmap  
    private Context mContext;
    private int mXcoord= 0;                      // x coordinate
    private int mYcoord= 0;                      // y coordinate
    private Bitmap greenBackground;
    private Bitmap startBackgroundCard;
    

       //-------------------------
       // constructor
       //-------------------------
    	public IntoxicatedView(Context context, AttributeSet attrs) {
    		super(context, attrs);
    		this.mContext=context;
    		
        // load the bitmaps from the app resources:
    	greenBackground = BitmapFactory.decodeResource(mContext.getResources(),
                R.drawable.greentable);
    	
    	// Both bitmaps are decoded once here and reused on every redraw.
    	startBackgroundCard = BitmapFactory.decodeResource(mContext.getResources(),
                R.drawable.cardbackbrown);
    	// doDraw places the card back until another card is shown.
    	mCards = startBackgroundCard;
        // allows to receive KeyEvent() events:                        
        setFocusable(true);
      }
    	
    	/**
    	 * Top-left corner at which doDraw places mCards.
    	 */
    	public void setXandYcoord(int x, int y) {
    		this.mXcoord=x;
    		this.mYcoord=y;
    		
    	}
             
           //---------------------------------------------------------------------
           // Draw to Surface:
           // this method draws on the surface specified by the SurfaceHolder:
           //---------------------------------------------------------------------
            public void doDraw(SurfaceHolder holder) {
            // save the SurfaceHolder for later use:
            mSurfaceHolder= holder;

            // draw on the surface:
            // --------------------
            Canvas hCanvas= mSurfaceHolder.lockCanvas();  // lock the canvas for drawing
            // lockCanvas returns null while the surface is unavailable. The draw is then skipped,
            // and unlock is not called because only a locked canvas may be posted.
            if(hCanvas != null) {                       
                // draw the bitmap at the selected position:
                hCanvas.drawBitmap(mCards, mXcoord, mYcoord, new Paint());                
                mSurfaceHolder.unlockCanvasAndPost(hCanvas); // unlock the Canvas
            } // if
            } // method
            
            /**
             * Repaints the full frame in order: the table first, so the previous card is covered,
             * then the card at (6,6), then the info bitmap at (60,370) on top. Later bitmaps
             * overdraw earlier ones.
             */
            public void drawCard(SurfaceHolder holder,Bitmap bitmap,Bitmap shortCardInfo, boolean showShortCardInfo) {
            	Canvas hCanvas= holder.lockCanvas();
            	if(hCanvas != null) {
            		hCanvas.drawBitmap(greenBackground, 0, 0, new Paint());
            		hCanvas.drawBitmap(bitmap, 6, 6, new Paint());
            		if (showShortCardInfo){
            		hCanvas.drawBitmap(shortCardInfo, 60, 370, new Paint());
            		}
            		holder.unlockCanvasAndPost(hCanvas);
            	}
            }
            
            public void surfaceCreated(final SurfaceHolder surfaceHolder){
            	
            }
            
            //-----------------------------------------------------------
            // Method reacts on changes on the surface (for example size).
            //-----------------------------------------------------------
              public void surfaceChanged(SurfaceHolder surfaceHolder,
              int format, int width, int height) {
            	  
            	  // The back card fills both bitmap slots. With the flag false the second is never
            	  // drawn. This runs on every size change, so the start image returns each time.
            	  drawCard(this.getHolder(),startBackgroundCard,startBackgroundCard,false);
            	  
            }
              
            public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
            }

            /**
             * Das folgende Log zeigt, ob der Font von der View übernommen wird oder nicht. 
             */
            public void setGermanFont(Activity mc){

                // The title belongs to the activity's layout; this surface view has no children.
                TextView tv = mc.findViewById(R.id.title);
                // The path is relative to the app's assets folder.
                Typeface font = Typeface.createFromAsset( mc.getAssets(), "fonts/deutsch.ttf" );

                Log.v(TAG, "font: " + font);

                tv.setTypeface(font);
            }
        
       
      } // class
