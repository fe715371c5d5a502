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
import java.util.Iterator;
import java.util.List;

import nl.dionsegijn.konfetti.KonfettiView;
import nl.dionsegijn.konfetti.ParticleSystem;
import nl.dionsegijn.konfetti.models.Shape;
import nl.dionsegijn.konfetti.models.Size;

public final class CongratulationsController extends BaseController {
   private HashMap viewCache;
   private final List<Integer> confettiColors;
   public CongratulationsAnimator congratulationsAnimator;
   public TimerPresenter timerPresenter;

   public CongratulationsController() {
      List<Integer> colors = CollectionsKt.listOf(new Integer[]{R.color.sweet_corn, R.color.bittersweet, R.color.biloba_flower, R.color.violet_red, R.color.blue_ribbon, R.color.pelorous, R.color.keppel});
      this.confettiColors = colors;
   }

   private final void close() {
      CongratulationsAnimator animator = this.congratulationsAnimator;
      animator.stop();
      TimerPresenter presenter = this.timerPresenter;
      presenter.finish(false);
   }

   private final int getScreenWidth() {
      Resources system = Resources.getSystem();
      return system.getDisplayMetrics().widthPixels;
   }

   private final int toColorInt(int colorRes) {
      Activity activity = this.getActivity();
      return ContextCompat.getColor(activity, colorRes);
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

      View view = (View)this.viewCache.get(Integer.valueOf(id));
      View result = view;
      if(view == null) {
         view = this.getView();
         if(view == null) {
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
      return true;
   }

   @Override
   protected View onCreateView(LayoutInflater inflater, ViewGroup container) {
      View view = inflater.inflate(R.layout.congratulations_view, container, false);
      return view;
   }

   @Override
   protected void onActivityStopped(Activity activity) {
      super.onActivityStopped(activity);
      CongratulationsAnimator animator = this.congratulationsAnimator;
      animator.stop();
   }

   @Override
   protected void onContextAvailable(Context context) {
      TabataApplication.Companion companion = TabataApplication.Companion;
      Activity activity = this.getActivity();
      companion.getActivityComponent(activity).injectCongratulationsController(this);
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
      CongratulationsAnimator animator = this.congratulationsAnimator;
      TextView congratulationText = (TextView)view.findViewById(R.id.congratulationText);
      animator.start(congratulationText);
      List<Integer> colorResIds = this.confettiColors;
      List<Integer> colors = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(colorResIds, 10));
      Iterator<Integer> iterator = colorResIds.iterator();

      while(iterator.hasNext()) {
         colors.add(Integer.valueOf(this.toColorInt(iterator.next().intValue())));
      }

      KonfettiView konfettiView = (KonfettiView)view.findViewById(R.id.confettiView);
      ParticleSystem confetti = konfettiView.build();
      confetti.addColors(colors);
      confetti.setDirection(0.0D, 359.0D);
      confetti.setSpeed(1.0F, 5.0F);
      confetti.setFadeOutEnabled(true);
      confetti.setTimeToLive(2500L);
      confetti.addShapes(new Shape[]{Shape.RECT, Shape.CIRCLE});
      confetti.addSizes(new Size[]{new Size(12, 5.0F), new Size(16, 6.0F)});
      // Emit from a strip just above the screen, slightly wider than it
      confetti.setPosition(-50.0F, Float.valueOf(this.getScreenWidth() + 50.0F), -50.0F, Float.valueOf(-50.0F));
      confetti.streamFor(150, 5000L);
   }
}
