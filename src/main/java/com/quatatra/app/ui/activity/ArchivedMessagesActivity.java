/*
 * Sets up the toolbar with an up arrow that finishes the screen, hides the inbox tab bar, and adds
 * an InboxFragment for the current user's id, passing the archive flag from the intent with true
 * as the default.
 */
package com.quatatra.app.ui.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import com.quatatra.app.R;
import com.quatatra.app.data.model.UserModel;
import com.quatatra.app.databinding.ActivityArchivedMessagesBinding;
import com.quatatra.app.mvvm.ui.home.inbox.InboxFragment;

/**
 * The signed-in user's archived chats (the home menu's "archived messages"), or the whole inbox when
 * started with "is_archive_message" false (the car and property homes' message icon), in the inbox
 * fragment.
 */
public class ArchivedMessagesActivity extends BaseAppActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityArchivedMessagesBinding binding = ActivityArchivedMessagesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.inboxTabLayout.setVisibility(View.GONE);
        UserModel user = userSession.getCurrentUser();
        // On recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a second copy; with no signed-in user no fragment is added and the container
        // stays empty.
        if (savedInstanceState == null && user != null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.archived_messages_container, InboxFragment.newInstance(user.getId(),
                            getIntent().getBooleanExtra("is_archive_message", true)))
                    .commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
