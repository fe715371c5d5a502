/*
 * Shows the congratulations screen: once the view exists it starts the text animation and streams
 * confetti in the listed colours from just above the top edge. A tap on the thanks text or
 * anywhere on the view, or the back button, stops the animation and tells the timer presenter to
 * finish; the animation also stops when the activity stops. The animator and presenter are
 * injected when a context becomes available, and the view callbacks depend on both.
 */
package com.eightbitlab.tabata.congratulations;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.eightbitlab.tabata.R;
import com.eightbitlab.tabata.TabataApplication;
import com.eightbitlab.tabata.base.BaseController;
import com.eightbitlab.tabata.timer.TimerPresenter;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import nl.dionsegijn.konfetti.KonfettiView;
import nl.dionsegijn.konfetti.ParticleSystem;
import nl.dionsegijn.konfetti.models.Shape;
import nl.dionsegijn.konfetti.models.Size;

public final class CongratulationsController extends BaseController {
   /**
    * Lazily created map from view id to the looked-up view; clearViewCache empties it so views
    * from an old layout are not handed out again.
    */
   private HashMap viewCache;
   /**
    * Colour resource ids, not colour values; onViewCreated resolves them with toColorInt before
    * passing them to the confetti.
    */
   private final List<Integer> confettiColors;
   public CongratulationsAnimator congratulationsAnimator;
   public TimerPresenter timerPresenter;

   public CongratulationsController() {
      this.confettiColors = CollectionsKt.listOf(new Integer[]{R.color.sweet_corn, R.color.bittersweet, R.color.biloba_flower, R.color.violet_red, R.color.blue_ribbon, R.color.pelorous, R.color.keppel});
   }

   /**
    * Stopping the animator first also cancels the vibration through its cancel listener, then the
    * presenter finishes with false.
    */
   private final void close() {
      this.congratulationsAnimator.stop();
      this.timerPresenter.finish(false);
   }

   /**
    * Uses the system display metrics, so this is the full display width in pixels, independent of
    * this controller's view.
    */
   private final int getScreenWidth() {
      return Resources.getSystem().getDisplayMetrics().widthPixels;
   }

   private final int toColorInt(int colorRes) {
      return ContextCompat.getColor(this.getActivity(), colorRes);
   }

   @Override
   public void clearViewCache() {
      HashMap cache = this.viewCache;
      if(cache != null) {
         cache.clear();
      }

   }

   public View findCachedViewById(int id) {
      if(this.viewCache == null) {
         this.viewCache = new HashMap();
      }

      // A lookup that found nothing stored null, so a later call for that id searches the view
      // again.
      View view = (View)this.viewCache.get(Integer.valueOf(id));
      View result = view;
      if(view == null) {
         view = this.getView();
         if(view == null) {
            // Without a view there is nothing to search, and nothing is cached.
            return null;
         }

         result = view.findViewById(id);
         this.viewCache.put(Integer.valueOf(id), result);
      }

      return result;
   }

   @Override
   public boolean handleBack() {
      this.close();
      // Returning true consumes the back press, so leaving always goes through close().
      return true;
   }

   @Override
   protected View onCreateView(LayoutInflater inflater, ViewGroup container) {
      return inflater.inflate(R.layout.congratulations_view, container, false);
   }

   @Override
   protected void onActivityStopped(Activity activity) {
      super.onActivityStopped(activity);
      this.congratulationsAnimator.stop();
   }

   @Override
   protected void onContextAvailable(Context context) {
      TabataApplication.Companion.getActivityComponent(this.getActivity()).injectCongratulationsController(this);
   }

   @Override
   protected void onViewCreated(View view) {
      TextView thanks = (TextView)this.findCachedViewById(R.id.thanks);
      thanks.setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View clicked) {
            close();
         }
      });
      view.setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View clicked) {
            close();
         }
      });
      TextView congratulationText = view.findViewById(R.id.congratulationText);
      this.congratulationsAnimator.start(congratulationText);
      List<Integer> colors = new ArrayList<>(this.confettiColors.size());
      for (Integer colorRes : this.confettiColors) {
         colors.add(this.toColorInt(colorRes));
      }

      KonfettiView konfettiView = view.findViewById(R.id.confettiView);
      ParticleSystem confetti = konfettiView.build();
      confetti.addColors(colors);
      // 0 to 359 degrees sends particles out in every direction.
      confetti.setDirection(0.0D, 359.0D);
      confetti.setSpeed(1.0F, 5.0F);
      confetti.setFadeOutEnabled(true);
      confetti.setTimeToLive(2500L);
      confetti.addShapes(new Shape[]{Shape.RECT, Shape.CIRCLE});
      confetti.addSizes(new Size[]{new Size(12, 5.0F), new Size(16, 6.0F)});
      // Emit from a strip just above the screen, slightly wider than it
      confetti.setPosition(-50.0F, this.getScreenWidth() + 50.0F, -50.0F, -50.0F);
      confetti.streamFor(150, 5000L);
   }
}
