/*
 * Contract for persisting pet preferences. Two flows emit the settings and the comeback reminder
 * configuration, each wrapped in Result. Each suspending setter completes with Result<Unit>, so
 * its return type lets a failure be reported as a value.
 */
package pet.repository;

import kotlin.Unit;
import kotlin.Result;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlinx.coroutines.flow.Flow;

import action.material.AdoptionReminderInfo;
import action.material.ComebackReminderInfo;

/**
 * 宠物偏好持久化的仓库抽象。
 */
public interface PetPreferenceStore {
    /**
     * 观察宠物扩展设置变化。
     */
    @NotNull
    Flow<Result<AdoptionReminderInfo>> observeSettings();

    /**
     * 观察到访提醒配置变化。
     */
    @NotNull
    Flow<Result<ComebackReminderInfo>> observeConfig();

    /**
     * 增加提醒计数。
     */
    @Nullable
    Object increaseCountOfInquiry(
            @NotNull Continuation<? super Result<Unit>> continuation
    );

    /**
     * 更新勿扰模式配置。
     */
    @Nullable
    Object setDoNotDisturb(
            boolean doNotDisturb,
            @NotNull Continuation<? super Result<Unit>> continuation
    );

    /**
     * Takes the date as a long and, like the other setters, completes with Result<Unit> through
     * the continuation.
     */
    @Nullable
    Object setLastTwoLevelOpeningDate(
            long lastTwoLevelOpeningDate,
            @NotNull Continuation<? super Result<Unit>> continuation
    );

    /**
     * Takes the count as an int, unlike increaseCountOfInquiry, which takes no value argument.
     */
    @Nullable
    Object setCountOfAdoption(
            int countOfAdoption,
            @NotNull Continuation<? super Result<Unit>> continuation
    );

    /**
     * 更新到访提醒偏好。
     */
    @Nullable
    Object setIsRemindToComebackBefore(
            boolean before,
            @NotNull Continuation<? super Result<Unit>> continuation
    );
}
