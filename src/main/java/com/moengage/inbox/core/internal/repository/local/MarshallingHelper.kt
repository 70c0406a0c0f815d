package com.moengage.inbox.core.internal.repository.local
