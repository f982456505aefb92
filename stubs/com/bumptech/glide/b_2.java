package com.bumptech.glide;

import android.content.Context;

import com.bumptech.glide.manager.RequestManagerRetriever;

/**
 * Glide's entry under a short name: a(context) is Glide.get, u its request manager retriever,
 * whose b(context) gives the request manager; the manager's m(resource) loads a drawable resource.
 */
public final class b_2 {
    public final Retriever u;

    private b_2(Glide glide) {
        u = new Retriever(glide.getRequestManagerRetriever());
    }

    public static b_2 a(Context context) {
        return new b_2(Glide.get(context));
    }

    public static final class Retriever {
        private final RequestManagerRetriever retriever;

        Retriever(RequestManagerRetriever retriever) {
            this.retriever = retriever;
        }

        public Manager b(Context context) {
            return new Manager(retriever.get(context));
        }
    }

    public static final class Manager {
        private final RequestManager manager;

        Manager(RequestManager manager) {
            this.manager = manager;
        }

        public i m(int resourceId) {
            return new i(manager.load(Integer.valueOf(resourceId)));
        }
    }
}
