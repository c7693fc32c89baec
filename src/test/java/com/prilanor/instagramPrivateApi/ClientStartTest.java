/*
 * Checks that the client is a single instance: ApiTestSupport.client() starts it against the local
 * server, a second init with the application context and a true flag must hand back the same
 * object, and that object must then log in and fetch a profile.
 */
package com.prilanor.instagramPrivateApi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import com.prilanor.instagramPrivateApi.Instagram.InstagramPrivateClient;
import com.prilanor.instagramPrivateApi.Module.response.ResponseUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * An app starts the client with its application context and gets the one client back.
 */
@RunWith(RobolectricTestRunner.class)
public class ClientStartTest {

    @Test
    public void initBuildsOneClientThatReachesTheServer() {
        InstagramPrivateClient client = ApiTestSupport.client();
        assertNotNull(client);
        InstagramPrivateClient.init(RuntimeEnvironment.getApplication(), true);
        assertSame(client, InstagramPrivateClient.getInstagramClient());

        ApiTestSupport.login(ApiTestSupport.AVA);
        ResponseUser profile = ApiTestSupport.succeed(c -> client.getUserInfoByName(ApiTestSupport.BEN, c));
        assertEquals(1002, profile.user.userId);
        // Once the awaited call has finished, the client is expected to report no running tasks.
        assertEquals(0, client.getRunningTaskCount());
    }
}
