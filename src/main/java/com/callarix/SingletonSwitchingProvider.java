/*
 * One Provider class serves ten singleton bindings, and switchId selects which one; get() builds
 * that object from dependencies taken from the singleton component's other providers. The ids
 * chain together. The API service (1) needs Retrofit (2), which needs the OkHttp client (3). The
 * client needs the auth interceptor (4) and the logging interceptor (7). The interceptor and the
 * auth repository (0) need the token store (5), built on the token data store (6), which uses the
 * application context. The VPN repository (8) and the connection supervisor (9) sit on top. get()
 * builds a new object on each call.
 */
package com.callarix;

import android.content.Context;

import com.google.gson.Gson;
import com.callarix.data.local.TokenDataStore;
import com.callarix.data.local.TokenStore;
import com.callarix.data.remote.AuthInterceptor;
import com.callarix.data.remote.CallarixApiService;
import com.callarix.data.repository.AuthRepositoryImpl;
import com.callarix.data.repository.VpnRepositoryImpl;
import com.callarix.domain.usecase.ConnectToNodeUseCase;
import com.callarix.domain.usecase.ConnectionSupervisor;
import com.callarix.domain.usecase.DisconnectUseCase;


import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import dagger.internal.Provider;

import java.util.ArrayDeque;
import java.util.Collections;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import repository.VpnRepository;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class SingletonSwitchingProvider implements Provider {
   /**
    * Component whose static provider getters supply each case's dependencies.
    */
   public final DaggerCallarixApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;
   /**
    * Selects the binding that get() builds; any value outside 0 to 9 makes get() throw
    * AssertionError.
    */
   public final int switchId;

   public SingletonSwitchingProvider(DaggerCallarixApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl, int switchId) {
      this.singletonCImpl = singletonCImpl;
      this.switchId = switchId;
   }

   @Override
   public final Object get() {
      switch(this.switchId) {
         case 0: {
            CallarixApiService callarixApiService = (CallarixApiService) DaggerCallarixApplication_HiltComponents_SingletonC$SingletonCImpl.getProvideCallarixApiServiceProvider(this.singletonCImpl).get();
            TokenStore tokenStore = (TokenStore) DaggerCallarixApplication_HiltComponents_SingletonC$SingletonCImpl.getTokenProvider(this.singletonCImpl).get();
            return new AuthRepositoryImpl(callarixApiService, tokenStore);
         }
         case 1: {
            Retrofit apiClient = (Retrofit) DaggerCallarixApplication_HiltComponents_SingletonC$SingletonCImpl.getProvideRetrofitProvider(this.singletonCImpl).get();
            // validate the service interface, then create its proxy
            if (!CallarixApiService.class.isInterface()) {
               final String s = "API declarations must be interfaces.";
               throw new IllegalArgumentException(s);
            } else {
               // Breadth-first walk over the service interface and every interface it extends, so
               // a generic type anywhere in that tree is rejected.
               ArrayDeque queue = new ArrayDeque(1);
               queue.add(CallarixApiService.class);
               while (!queue.isEmpty()) {
                  Class current = (Class) queue.removeFirst();
                  // Example: if the service extended some Base<T>, the check fails when Base is
                  // dequeued, and the message adds that Base is an interface of the service.
                  if (current.getTypeParameters().length != 0) {
                     StringBuilder stringBuilder = new StringBuilder("Type parameters are unsupported on ")
                        .append(current.getName());
                     if (current != CallarixApiService.class) {
                        stringBuilder
                           .append(" which is an interface of ")
                           .append(CallarixApiService.class.getName());
                     }
                     final String s = stringBuilder.toString();
                     throw new IllegalArgumentException(s);
                  }

                  // Queuing the super-interfaces lets their own parents be checked on later
                  // passes; the loop ends once every interface in the tree has been dequeued.
                  Collections.addAll(queue, current.getInterfaces());
               }

               // Every method call on the returned object goes through Retrofit's proxy, bound to
               // the apiClient fetched above.
               return apiClient.create(CallarixApiService.class);
            }
         }
         case 2: {
            OkHttpClient httpClient = (OkHttpClient) DaggerCallarixApplication_HiltComponents_SingletonC$SingletonCImpl.getProvideOkHttpClientProvider(this.singletonCImpl).get();
            // The base URL is a setting (system property callarix.api.url) whose default is the
            // service's own URL.
            HttpUrl baseUrl = HttpUrl.get(System.getProperty("callarix.api.url", "https://api.service.example/api/v1/"));
            // A base URL ending in a slash has an empty last path segment. For example, the path
            // /a/b/ gives segments [a, b, ""], so it passes, while /a/b gives [a, b] and throws.
            List pathSegments = baseUrl.pathSegments();
            if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
               final String s = "baseUrl must end in /: " + baseUrl;
               throw new IllegalArgumentException(s);
            }
            // A default Gson with no custom type adapters backs the JSON converter.
            Gson gson = new Gson();
            // Converter order is Retrofit's built-in converters, then Gson, then the platform
            // defaults; call adapters are the platform defaults.
            return new Retrofit.Builder().baseUrl(baseUrl).client(httpClient).addConverterFactory(GsonConverterFactory.create(gson)).build();
         }
         case 3: {
            AuthInterceptor authInterceptor = (AuthInterceptor) DaggerCallarixApplication_HiltComponents_SingletonC$SingletonCImpl.getProvideAuthInterceptorProvider(this.singletonCImpl).get();
            HttpLoggingInterceptor loggingInterceptor = (HttpLoggingInterceptor) DaggerCallarixApplication_HiltComponents_SingletonC$SingletonCImpl.getProvideLoggingInterceptorProvider(this.singletonCImpl).get();
            // Interceptors run in the order added, so the logging interceptor sees each request
            // after the auth interceptor has handled it.
            OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
            clientBuilder.addInterceptor(authInterceptor);
            clientBuilder.addInterceptor(loggingInterceptor);
            return clientBuilder.build();
         }
         case 4: {
            TokenStore tokenStore = (TokenStore) DaggerCallarixApplication_HiltComponents_SingletonC$SingletonCImpl.getTokenProvider(this.singletonCImpl).get();
            return new AuthInterceptor(tokenStore);
         }
         case 5: {
            TokenDataStore tokenDataStore = (TokenDataStore) DaggerCallarixApplication_HiltComponents_SingletonC$SingletonCImpl.getTokenDataStoreProvider(this.singletonCImpl).get();
            return new TokenStore(tokenDataStore);
         }
         case 6: {
            // The token data store is built on the application context taken from the component's
            // context module.
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(DaggerCallarixApplication_HiltComponents_SingletonC$SingletonCImpl.getApplicationContextModule(this.singletonCImpl));
            return new TokenDataStore(context);
         }
         case 7: {
            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
            // BODY level logs the headers and full bodies of each request and response.
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            return loggingInterceptor;
         }
         case 8: {
            CallarixApiService callarixApiService = (CallarixApiService) DaggerCallarixApplication_HiltComponents_SingletonC$SingletonCImpl.getProvideCallarixApiServiceProvider(this.singletonCImpl).get();
            return new VpnRepositoryImpl(callarixApiService);
         }
         case 9: {
            // The supervisor combines the VPN repository from its provider with two use cases
            // obtained from the component's getters.
            VpnRepository vpnRepository = (VpnRepository) DaggerCallarixApplication_HiltComponents_SingletonC$SingletonCImpl.getVpnRepositoryImplProvider(this.singletonCImpl).get();
            ConnectToNodeUseCase connectToNodeUseCase = DaggerCallarixApplication_HiltComponents_SingletonC$SingletonCImpl.getConnectToNodeUseCase(this.singletonCImpl);
            DisconnectUseCase disconnectUseCase = DaggerCallarixApplication_HiltComponents_SingletonC$SingletonCImpl.getDisconnectUseCase(this.singletonCImpl);
            return new ConnectionSupervisor(vpnRepository, connectToNodeUseCase, disconnectUseCase);
         }
         default: {
            // Reached when a provider was made with an id the switch does not cover; the error
            // carries that id.
            throw new AssertionError(this.switchId);
         }
      }
   }
}
