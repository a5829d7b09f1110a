package app.ui;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.migration.DisableInstallInCheck;

import javax.inject.Singleton;

/**
 * Holds the whole injection graph: one root component and six subcomponents. Each child is tied to
 * its parent by a builder module below. The tree is singleton → activity-retained and service;
 * activity-retained → activity and view-model; activity → fragment and view; fragment →
 * view-with-fragment.
 */
public final class HiltComponents {
  private HiltComponents() {
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentComponent implements dagger.hilt.android.components.ViewWithFragmentComponent, GeneratedComponent {
    /**
     * Adds no members. It is bound under the app.ui builder type so that views inside a fragment
     * can request it by that type.
     */
    @Subcomponent.Builder
    public interface ViewWithFragmentComponentBuilder extends app.ui.ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Child of ActivityComponent, with one instance per fragment. Each *FragmentInjector interface
   * adds the inject method for one fragment class, so a fragment left out of this list cannot be
   * injected.
   */
  @Subcomponent(
      modules = ViewWithFragmentBuilderModule.class
  )
  @FragmentScoped
  public abstract static class FragmentComponent implements app.dialog.DialogListFragmentInjector,
      app.dialog.DialogDetailFragmentInjector, app.dialog.DialogEditFragmentInjector, vip.education.FocusFragmentInjector,
      app.dateless.DatelessFragmentInjector, app.home.HomeFragmentInjector, todolist.viewmodel.AnalysisFragmentInjector,
      app.calendar.CalendarFragmentInjector, app.template.TemplateListFragmentInjector,
      app.template.TemplateDetailFragmentInjector, app.challenge.ChallengeFragmentInjector,
      app.collection.CollectionListFragmentInjector, app.collection.CollectionDetailFragmentInjector,
      app.collection.CollectionEditFragmentInjector, app.collection.CollectionPickerFragmentInjector,
      app.collection.CollectionPreviewFragmentInjector, app.dateview.DateViewFragmentInjector,
      app.timer.TimerFragmentInjector, app.music.MusicListFragmentInjector, app.music.MusicDetailFragmentInjector,
      app.statistics.StatisticsFragmentInjector, app.mood.MoodFragmentInjector, app.diary.DiaryListFragmentInjector,
      app.diary.DiaryDetailFragmentInjector, app.diary.DiaryEditFragmentInjector, app.notice.NoticeFragmentInjector,
      app.pet.PetFragmentInjector, app.adoption.AdoptionFragmentInjector, app.syvinex.SyviNexListFragmentInjector,
      app.syvinex.SyviNexDetailFragmentInjector, app.sport.SportListFragmentInjector,
      app.sport.SportDetailFragmentInjector, app.proposal.ProposalListFragmentInjector,
      app.proposal.ProposalDetailFragmentInjector, app.proposal.ProposalEditFragmentInjector,
      app.proposal.ProposalPickerFragmentInjector, app.square.SquareListFragmentInjector,
      app.square.SquareDetailFragmentInjector, app.settings.SettingsListFragmentInjector,
      app.settings.SettingsDetailFragmentInjector, app.widget.WidgetFragmentInjector,
      app.feedback.FeedbackListFragmentInjector, app.feedback.FeedbackDetailFragmentInjector,
      app.feedback.FeedbackEditFragmentInjector, app.feedback.FeedbackPickerFragmentInjector,
      app.vip.VipFragmentInjector, app.education.EducationFragmentInjector,
      app.returnuser.ReturnUserFragmentInjector, app.target.TargetFragmentInjector, app.group.GroupFragmentInjector,
      app.todo.TodoFragmentInjector, app.category.CategoryFragmentInjector, app.coin.CoinFragmentInjector,
      app.share.ShareListFragmentInjector, app.share.ShareDetailFragmentInjector,
      app.campaign.CampaignListFragmentInjector, app.campaign.CampaignDetailFragmentInjector,
      app.campaign.CampaignEditFragmentInjector, app.campaign.CampaignPickerFragmentInjector,
      dagger.hilt.android.components.FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
    @Subcomponent.Builder
    public interface FragmentComponentBuilder extends app.ui.FragmentComponentBuilder {
    }
  }

  /**
   * Child of ActivityComponent, for views not attached through a fragment. It installs no modules,
   * so it sees only bindings from the activity level and above.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewComponent implements app.ui.ViewComponent, GeneratedComponent {
    @Subcomponent.Builder
    public interface ViewComponentBuilder extends app.ui.ViewComponentBuilder {
    }
  }

  /**
   * Child of ActivityRetainedComponent. It holds the BindsModule half of each ViewModel pair, and
   * the matching KeyModule must sit in ActivityRetainedComponent. Adding or removing a ViewModel
   * means editing both lists. ViewModel-scoped bindings live as long as one ViewModel.
   */
  @Subcomponent(
      modules = {
          app.habit.HabitViewModelModules.BindsModule.class,
          app.reminder.ReminderViewModelModules.BindsModule.class,
          app.schedule.ScheduleListViewModelModules.BindsModule.class,
          app.countdown.CountdownViewModelModules.BindsModule.class,
          app.note.NoteViewModelModules.BindsModule.class,
          app.template.TemplateViewModelModules.BindsModule.class,
          app.challenge.ChallengeListViewModelModules.BindsModule.class,
          app.schedule.ScheduleDetailViewModelModules.BindsModule.class,
          app.challenge.ChallengeDetailViewModelModules.BindsModule.class,
          app.theme.ThemeListViewModelModules.BindsModule.class,
          app.theme.ThemeDetailViewModelModules.BindsModule.class,
          app.theme.ThemeEditViewModelModules.BindsModule.class,
          app.theme.ThemePickerViewModelModules.BindsModule.class,
          app.theme.ThemePreviewViewModelModules.BindsModule.class,
          app.sound.SoundViewModelModules.BindsModule.class,
          app.backup.BackupListViewModelModules.BindsModule.class,
          app.sync.SyncViewModelModules.BindsModule.class,
          app.account.AccountListViewModelModules.BindsModule.class,
          app.account.AccountDetailViewModelModules.BindsModule.class,
          app.account.AccountEditViewModelModules.BindsModule.class,
          app.account.AccountPickerViewModelModules.BindsModule.class,
          app.account.AccountPreviewViewModelModules.BindsModule.class,
          app.account.AccountSearchViewModelModules.BindsModule.class,
          app.account.AccountShareViewModelModules.BindsModule.class,
          app.account.AccountRecordViewModelModules.BindsModule.class,
          app.login.LoginViewModelModules.BindsModule.class,
          app.splash.SplashViewModelModules.BindsModule.class,
          app.timer.TimerViewModelModules.BindsModule.class,
          app.category.CategoryViewModelModules.BindsModule.class,
          app.music.MusicViewModelModules.BindsModule.class,
          app.proposal.ProposalViewModelModules.BindsModule.class,
          app.sport.SportViewModelModules.BindsModule.class,
          app.main.MainViewModelModules.BindsModule.class,
          app.vip.VipViewModelModules.BindsModule.class,
          app.search.SearchViewModelModules.BindsModule.class,
          app.coin.CoinViewModelModules.BindsModule.class,
          app.tag.TagViewModelModules.BindsModule.class,
          app.diary.DiaryViewModelModules.BindsModule.class,
          app.week.WeekViewModelModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          app.month.MonthListViewModelModules.BindsModule.class,
          app.month.MonthDetailViewModelModules.BindsModule.class,
          app.mood.MoodViewModelModules.BindsModule.class,
          app.year.YearViewModelModules.BindsModule.class,
          app.pomodoro.PomodoroListViewModelModules.BindsModule.class,
          app.pomodoro.PomodoroDetailViewModelModules.BindsModule.class,
          app.widget.WidgetViewModelModules.BindsModule.class,
          app.analysis.AnalysisViewModelModules.BindsModule.class,
          app.education.EducationViewModelModules.BindsModule.class,
          app.medal.MedalViewModelModules.BindsModule.class,
          app.rank.RankListViewModelModules.BindsModule.class,
          app.rank.RankDetailViewModelModules.BindsModule.class,
          app.rank.RankEditViewModelModules.BindsModule.class,
          app.pet.PetViewModelModules.BindsModule.class,
          app.todo.TodoViewModelModules.BindsModule.class,
          app.returnuser.ReturnUserViewModelModules.BindsModule.class,
          app.group.GroupViewModelModules.BindsModule.class,
          app.friend.FriendViewModelModules.BindsModule.class,
          app.backup.BackupDetailViewModelModules.BindsModule.class,
          app.message.MessageListViewModelModules.BindsModule.class,
          app.message.MessageDetailViewModelModules.BindsModule.class,
          app.noise.NoiseViewModelModules.BindsModule.class,
          app.share.ShareListViewModelModules.BindsModule.class,
          app.backup.BackupEditViewModelModules.BindsModule.class,
          app.share.ShareDetailViewModelModules.BindsModule.class
      }
  )
  @ViewModelScoped
  public abstract static class ViewModelComponent implements dagger.hilt.android.components.ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    @Subcomponent.Builder
    public interface ViewModelComponentBuilder extends app.ui.ViewModelComponentBuilder {
    }
  }

  /**
   * One per activity instance. Installing the fragment and view builder modules makes those
   * components its children. The trailing entry points let the fragment and view component
   * managers fetch their builders from here.
   */
  @Subcomponent(
      modules = {
          FragmentBuilderModule.class,
          ViewBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  @ActivityScoped
  public abstract static class ActivityComponent implements LaunchActivityInjector, app.main.MainListActivityInjector,
      app.main.MainDetailActivityInjector, app.main.MainEditActivityInjector, app.main.MainPickerActivityInjector,
      app.main.MainPreviewActivityInjector, app.guide.GuideActivityInjector, app.noise.NoiseActivityInjector,
      app.habit.HabitActivityInjector, app.medal.MedalActivityInjector, app.reminder.ReminderActivityInjector,
      app.countdown.CountdownActivityInjector, app.note.NoteActivityInjector, app.challenge.ChallengeActivityInjector,
      app.schedule.ScheduleListActivityInjector, app.schedule.ScheduleDetailActivityInjector,
      app.web.WebActivityInjector, app.about.AboutActivityInjector, app.sync.SyncActivityInjector,
      app.login.LoginActivityInjector, app.privacy.PrivacyActivityInjector, app.week.WeekActivityInjector,
      app.shop.ShopActivityInjector, app.order.OrderActivityInjector, app.payment.PaymentActivityInjector,
      app.member.MemberActivityInjector, app.proposal.ProposalActivityInjector,
      app.settings.SettingsActivityInjector, app.rank.RankActivityInjector, app.group.GroupActivityInjector,
      app.profile.ProfileActivityInjector, app.friend.FriendActivityInjector, app.avatar.AvatarActivityInjector,
      app.todo.TodoActivityInjector, app.history.HistoryActivityInjector, app.sound.SoundActivityInjector,
      app.backup.BackupActivityInjector, app.archive.ArchiveActivityInjector,
      dagger.hilt.android.components.ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
    @Subcomponent.Builder
    public interface ActivityComponentBuilder extends app.ui.ActivityComponentBuilder {
    }
  }

  /**
   * Survives configuration changes, unlike ActivityComponent, so state kept here outlives a
   * rotation. Besides the KeyModules, it installs the builders for ActivityComponent and
   * ViewModelComponent, the retained-lifecycle module and the saved-state module.
   */
  @Subcomponent(
      modules = {
          app.habit.HabitViewModelModules.KeyModule.class,
          app.reminder.ReminderViewModelModules.KeyModule.class,
          app.schedule.ScheduleListViewModelModules.KeyModule.class,
          app.countdown.CountdownViewModelModules.KeyModule.class,
          app.note.NoteViewModelModules.KeyModule.class,
          app.template.TemplateViewModelModules.KeyModule.class,
          app.challenge.ChallengeListViewModelModules.KeyModule.class,
          app.schedule.ScheduleDetailViewModelModules.KeyModule.class,
          app.challenge.ChallengeDetailViewModelModules.KeyModule.class,
          app.theme.ThemeListViewModelModules.KeyModule.class,
          app.theme.ThemeDetailViewModelModules.KeyModule.class,
          app.theme.ThemeEditViewModelModules.KeyModule.class,
          app.theme.ThemePickerViewModelModules.KeyModule.class,
          app.theme.ThemePreviewViewModelModules.KeyModule.class,
          ActivityBuilderModule.class,
          ViewModelBuilderModule.class,
          app.sound.SoundViewModelModules.KeyModule.class,
          app.backup.BackupListViewModelModules.KeyModule.class,
          app.sync.SyncViewModelModules.KeyModule.class,
          app.account.AccountListViewModelModules.KeyModule.class,
          app.account.AccountDetailViewModelModules.KeyModule.class,
          app.account.AccountEditViewModelModules.KeyModule.class,
          app.account.AccountPickerViewModelModules.KeyModule.class,
          app.account.AccountPreviewViewModelModules.KeyModule.class,
          app.account.AccountSearchViewModelModules.KeyModule.class,
          app.account.AccountShareViewModelModules.KeyModule.class,
          app.account.AccountRecordViewModelModules.KeyModule.class,
          app.login.LoginViewModelModules.KeyModule.class,
          app.splash.SplashViewModelModules.KeyModule.class,
          app.timer.TimerViewModelModules.KeyModule.class,
          app.category.CategoryViewModelModules.KeyModule.class,
          app.music.MusicViewModelModules.KeyModule.class,
          app.proposal.ProposalViewModelModules.KeyModule.class,
          app.sport.SportViewModelModules.KeyModule.class,
          app.main.MainViewModelModules.KeyModule.class,
          app.vip.VipViewModelModules.KeyModule.class,
          app.search.SearchViewModelModules.KeyModule.class,
          app.coin.CoinViewModelModules.KeyModule.class,
          app.tag.TagViewModelModules.KeyModule.class,
          app.diary.DiaryViewModelModules.KeyModule.class,
          app.week.WeekViewModelModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_SavedStateHandleModule.class,
          app.month.MonthListViewModelModules.KeyModule.class,
          app.month.MonthDetailViewModelModules.KeyModule.class,
          app.mood.MoodViewModelModules.KeyModule.class,
          app.year.YearViewModelModules.KeyModule.class,
          app.pomodoro.PomodoroListViewModelModules.KeyModule.class,
          app.pomodoro.PomodoroDetailViewModelModules.KeyModule.class,
          app.widget.WidgetViewModelModules.KeyModule.class,
          app.analysis.AnalysisViewModelModules.KeyModule.class,
          app.education.EducationViewModelModules.KeyModule.class,
          app.medal.MedalViewModelModules.KeyModule.class,
          app.rank.RankListViewModelModules.KeyModule.class,
          app.rank.RankDetailViewModelModules.KeyModule.class,
          app.rank.RankEditViewModelModules.KeyModule.class,
          app.pet.PetViewModelModules.KeyModule.class,
          app.todo.TodoViewModelModules.KeyModule.class,
          app.returnuser.ReturnUserViewModelModules.KeyModule.class,
          app.group.GroupViewModelModules.KeyModule.class,
          app.friend.FriendViewModelModules.KeyModule.class,
          app.backup.BackupDetailViewModelModules.KeyModule.class,
          app.message.MessageListViewModelModules.KeyModule.class,
          app.message.MessageDetailViewModelModules.KeyModule.class,
          app.noise.NoiseViewModelModules.KeyModule.class,
          app.share.ShareListViewModelModules.KeyModule.class,
          app.backup.BackupEditViewModelModules.KeyModule.class,
          app.share.ShareDetailViewModelModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedComponent implements dagger.hilt.android.components.ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    @Subcomponent.Builder
    public interface ActivityRetainedComponentBuilder extends app.ui.ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Child of the singleton component. Services see app-wide bindings but nothing tied to an
   * activity, and this component installs no modules of its own.
   */
  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceComponent implements dagger.hilt.android.components.ServiceComponent, GeneratedComponent {
    @Subcomponent.Builder
    public interface ServiceComponentBuilder extends app.ui.ServiceComponentBuilder {
    }
  }

  @Component(
      modules = {
          app.data.DatabaseModule.class,
          ActivityRetainedBuilderModule.class,
          ServiceBuilderModule.class,
          ApplicationContextModule.class,
          app.data.DaoModule.class,
          app.network.NetworkModule.class,
          app.storage.StorageModule.class,
          app.tracking.TrackingModule.class,
          app.data.RepositoryModule.class,
          app.advert.AdvertModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          app.push.PushModule.class,
          app.image.ImageModule.class,
          app.data.PreferenceModule.class,
          app.media.MediaModule.class,
          app.upload.UploadModule.class,
          app.data.DispatcherModule.class,
          app.data.ServiceModule.class,
          app.download.DownloadModule.class,
          app.cache.CacheModule.class,
          app.logging.LoggingModule.class
      }
  )
  @Singleton
  public abstract static class SingletonComponent implements ApplicationInjector, ApplicationEntryPoint, app.startup.StartupEntryPoint, FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, app.ui.SingletonComponent, GeneratedComponent {
  }

  /**
   * The modules from here down are named directly in a modules list above rather than installed by
   * annotation, which is why the install-in check is switched off. Listing a subcomponent here
   * makes it a child of whichever component installs this module.
   */
  @Module(
      subcomponents = ViewWithFragmentComponent.class
  )
  @DisableInstallInCheck
  public interface ViewWithFragmentBuilderModule {
    @Binds
    app.ui.ViewWithFragmentComponentBuilder bind(ViewWithFragmentComponent.ViewWithFragmentComponentBuilder builder);
  }

  /**
   * Installed in ActivityComponent.
   */
  @Module(
      subcomponents = FragmentComponent.class
  )
  @DisableInstallInCheck
  public interface FragmentBuilderModule {
    @Binds
    app.ui.FragmentComponentBuilder bind(FragmentComponent.FragmentComponentBuilder builder);
  }

  /**
   * Installed in ActivityComponent.
   */
  @Module(
      subcomponents = ViewComponent.class
  )
  @DisableInstallInCheck
  public interface ViewBuilderModule {
    @Binds
    app.ui.ViewComponentBuilder bind(ViewComponent.ViewComponentBuilder builder);
  }

  /**
   * Installed in ActivityRetainedComponent, not ActivityComponent, so a ViewModel never depends on
   * a single activity instance.
   */
  @Module(
      subcomponents = ViewModelComponent.class
  )
  @DisableInstallInCheck
  public interface ViewModelBuilderModule {
    @Binds
    app.ui.ViewModelComponentBuilder bind(ViewModelComponent.ViewModelComponentBuilder builder);
  }

  /**
   * Installed in ActivityRetainedComponent.
   */
  @Module(
      subcomponents = ActivityComponent.class
  )
  @DisableInstallInCheck
  public interface ActivityBuilderModule {
    @Binds
    app.ui.ActivityComponentBuilder bind(ActivityComponent.ActivityComponentBuilder builder);
  }

  /**
   * Installed in the singleton component.
   */
  @Module(
      subcomponents = ActivityRetainedComponent.class
  )
  @DisableInstallInCheck
  public interface ActivityRetainedBuilderModule {
    @Binds
    app.ui.ActivityRetainedComponentBuilder bind(ActivityRetainedComponent.ActivityRetainedComponentBuilder builder);
  }

  /**
   * Installed in the singleton component.
   */
  @Module(
      subcomponents = ServiceComponent.class
  )
  @DisableInstallInCheck
  public interface ServiceBuilderModule {
    @Binds
    app.ui.ServiceComponentBuilder bind(ServiceComponent.ServiceComponentBuilder builder);
  }
}
