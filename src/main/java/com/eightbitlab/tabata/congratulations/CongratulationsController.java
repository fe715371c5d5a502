package com.eightbitlab.tabata.congratulations;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.eightbitlab.tabata.R;
import com.eightbitlab.tabata.TabataApplication;
import com.eightbitlab.tabata.base.BaseController;
import com.eightbitlab.tabata.timer.TimerPresenter;

import kotlin.collections.CollectionsKt;
import kotlin.Metadata;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import nl.dionsegijn.konfetti.KonfettiView;
import nl.dionsegijn.konfetti.ParticleSystem;
import nl.dionsegijn.konfetti.models.Shape;
import nl.dionsegijn.konfetti.models.Size;

@Metadata(
   d1 = {
      "\0X\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010 \n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0010\u000b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\u00002\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0002J\b\u0010\u0012\u001a\u00020\u0013H\u0002J\b\u0010\u0014\u001a\u00020\u0005H\u0002J\b\u0010\u0015\u001a\u00020\u0016H\u0016J\u0010\u0010\u0017\u001a\u00020\u00132\u0006\u0010\u0018\u001a\u00020\u0019H\u0014J\u0010\u0010\u001a\u001a\u00020\u00132\u0006\u0010\u001b\u001a\u00020\u001cH\u0014J\u0018\u0010\u001d\u001a\u00020\u001e2\u0006\u0010\u001f\u001a\u00020 2\u0006\u0010!\u001a\u00020\"H\u0014J\u0010\u0010#\u001a\u00020\u00132\u0006\u0010$\u001a\u00020\u001eH\u0014J\f\u0010%\u001a\u00020\u0005*\u00020\u0005H\u0003R\u0014\u0010\u0003\u001a\b\u0012\u0004\u0012\u00020\u00050\u0004X\u0082\u0004\u00a2\u0006\u0002\n\0R\u001e\u0010\u0006\u001a\u00020\u00078\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\b\u0010\t\"\u0004\b\n\u0010\u000bR\u001e\u0010\f\u001a\u00020\r8\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u000e\u0010\u000f\"\u0004\b\u0010\u0010\u0011\u00a8\u0006&"},
   d2 = {"Lcom/eightbitlab/tabata/congratulations/CongratulationsController;", "Lcom/eightbitlab/tabata/base/BaseController;", "()V", "confettiColors", "", "", "congratulationsAnimator", "Lcom/eightbitlab/tabata/congratulations/CongratulationsAnimator;", "getCongratulationsAnimator", "()Lcom/eightbitlab/tabata/congratulations/CongratulationsAnimator;", "setCongratulationsAnimator", "(Lcom/eightbitlab/tabata/congratulations/CongratulationsAnimator;)V", "timerPresenter", "Lcom/eightbitlab/tabata/timer/TimerPresenter;", "getTimerPresenter", "()Lcom/eightbitlab/tabata/timer/TimerPresenter;", "setTimerPresenter", "(Lcom/eightbitlab/tabata/timer/TimerPresenter;)V", "close", "", "getScreenWidth", "handleBack", "", "onActivityStopped", "activity", "Landroid/app/Activity;", "onContextAvailable", "context", "Landroid/content/Context;", "onCreateView", "Landroid/view/View;", "inflater", "Landroid/view/LayoutInflater;", "container", "Landroid/view/ViewGroup;", "onViewCreated", "view", "toColorInt", "app_fullRelease"},
   mv = {1, 1, 15}
)
public final class CongratulationsController extends BaseController {
   private HashMap _$_findViewCache;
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

   public static final void close(CongratulationsController controller) {
      controller.close();
   }

   private final int toColorInt(int colorRes) {
      Activity activity = this.getActivity();
      return androidx.core.content.ContextCompat.getColor(activity, colorRes);
   }

   @Override
   public void _$_clearFindViewByIdCache() {
      HashMap cache = this._$_findViewCache;
      if(cache != null) {
         cache.clear();
      }

   }

   public View _$_findCachedViewById(int id) {
      if(this._$_findViewCache == null) {
         this._$_findViewCache = new HashMap();
      }

      View view = (View)this._$_findViewCache.get(Integer.valueOf(id));
      View result = view;
      if(view == null) {
         view = this.getView();
         if(view == null) {
            return null;
         }

         result = view.findViewById(id);
         this._$_findViewCache.put(Integer.valueOf(id), result);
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
      TextView thanks = (TextView)this._$_findCachedViewById(R.id.thanks);
      thanks.setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View clicked) {
            CongratulationsController.close(CongratulationsController.this);
         }
      });
      view.setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View clicked) {
            CongratulationsController.close(CongratulationsController.this);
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
