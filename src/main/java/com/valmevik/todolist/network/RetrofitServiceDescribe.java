package com.valmevik.todolist.network;

import com.valmevik.todolist.network.entities.requests.ActivateRequest;
import com.valmevik.todolist.network.entities.requests.GetUserInfoRequest;
import com.valmevik.todolist.network.entities.requests.IndexRequest;
import com.valmevik.todolist.network.entities.requests.LoginRequest;
import com.valmevik.todolist.network.entities.requests.LogoffRequest;
import com.valmevik.todolist.network.entities.requests.TodolistPullRequest;
import com.valmevik.todolist.network.entities.requests.TodolistPushRequest;
import com.valmevik.todolist.network.entities.requests.UpdateUserInfoRequest;
import com.valmevik.todolist.network.entities.requests.UploadAvatarRequest;
import com.valmevik.todolist.network.entities.requests.VerifyRequest;
import com.valmevik.todolist.network.entities.responses.ActivateResponse;
import com.valmevik.todolist.network.entities.responses.GetUserInfoResponse;
import com.valmevik.todolist.network.entities.responses.IndexResponse;
import com.valmevik.todolist.network.entities.responses.LoginResponse;
import com.valmevik.todolist.network.entities.responses.LogoffResponse;
import com.valmevik.todolist.network.entities.responses.ReturnValues;
import com.valmevik.todolist.network.entities.responses.TodolistPullResponse;
import com.valmevik.todolist.network.entities.responses.TodolistPushResponse;
import com.valmevik.todolist.network.entities.responses.UpdateUserInfoResponse;
import com.valmevik.todolist.network.entities.responses.UploadAvatarResponse;
import com.valmevik.todolist.network.entities.responses.VerifyResponse;

import kotlin.coroutines.Continuation;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface RetrofitServiceDescribe {

    /**
     * 设备注册接口
     */
    @POST("v1/device/register.html")
    Object activate(@Body ActivateRequest request, Continuation<? super ReturnValues<ActivateResponse>> continuation);

    /**
     * 发送短信验证码接口
     */
    @POST("v1/login/sendsms.html")
    Object verify(@Body VerifyRequest request, Continuation<? super ReturnValues<VerifyResponse>> continuation);

    /**
     * 登录接口
     */
    @POST("v1/login/quick.html")
    Object login(@Body LoginRequest request, Continuation<? super ReturnValues<LoginResponse>> continuation);

    /**
     * 登出接口
     */
    @POST("v1/login/logoff.html")
    Object logoff(@Body LogoffRequest request, Continuation<? super ReturnValues<LogoffResponse>> continuation);

    /**
     * 获取用户信息接口
     */
    @POST("v1/member/view.html")
    Object getUserInfo(@Body GetUserInfoRequest request,
            Continuation<? super ReturnValues<GetUserInfoResponse>> continuation);

    /**
     * 修改用户信息接口
     */
    @POST("v1/member/update.html")
    Object updateUserInfo(@Body UpdateUserInfoRequest request,
            Continuation<? super ReturnValues<UpdateUserInfoResponse>> continuation);

    /**
     * 获取配置接口
     */
    @POST("v1/config/index.html")
    Object fucksIndex(@Body IndexRequest request, Continuation<? super ReturnValues<IndexResponse>> continuation);

    /**
     * 文件下载接口
     */
    @Streaming
    @GET
    Object download(@Url String fileUrl, Continuation<? super Response<ResponseBody>> continuation);

    /**
     * 上传头像接口
     */
    @POST("v1/member/photo.html")
    Object uploadAvatar(@Body UploadAvatarRequest request,
            Continuation<? super ReturnValues<UploadAvatarResponse>> continuation);

    /**
     * 数据拉取接口
     */
    @POST("v1/todo/backdown.html")
    Object backDown(@Body TodolistPullRequest request,
            Continuation<? super ReturnValues<TodolistPullResponse>> continuation);

    /**
     * 数据备份接口
     */
    @POST("v1/todo/backup.html")
    Object backup(@Body TodolistPushRequest request,
            Continuation<? super ReturnValues<TodolistPushResponse>> continuation);
}
