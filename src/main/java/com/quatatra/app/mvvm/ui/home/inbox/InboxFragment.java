/*
 * Shows one chat list per inbox tab inside a view pager and loads each list in pages of PAGE_LIMIT
 * through InboxViewModel. onViewCreated builds one page binding and one adapter per tab, in the
 * same order as tabs, so one index picks the same tab in tabs, pages and adapters. A reload goes
 * through loadInbox and the view model's inbox stream, and scrolling to the last row asks for the
 * next page through its page stream. Both streams end in onInboxLoaded, which picks the target tab
 * and then replaces or appends rows. The isLoading and lastPageSize fields are shared by all tabs
 * and decide when another page may be asked for.
 */
package com.quatatra.app.mvvm.ui.home.inbox;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import app.binding.FragmentInboxBinding;
import app.binding.InboxBinding;

import com.quatatra.app.R;
import com.quatatra.app.data.model.InboxModel;
import com.quatatra.app.mvvm.utils.Status;
import com.quatatra.app.ui_kotlin.utils.Resource;

import java.util.ArrayList;
import java.util.List;

/**
 * The Messages tab of the home screen, and the page of the archived inbox. Each page lists the
 * chats of one inbox tab ("buying", "selling", or "archived"), 20 at a time, and profile and chat
 * taps are handed to the host through clickedProfileLiveData and clickedChatLiveData.
 */
public final class InboxFragment extends Hilt_InboxFragment {

    /**
     * Keys under which newInstance stores its arguments and onCreate reads them back.
     */
    private static final String ARGUMENT_USER_ID = "com.quatatra.app.mvvm.ui.home.inbox.InboxFragment.ARGUMENT_USER_ID";
    private static final String ARGUMENT_IS_ARCHIVED = "com.quatatra.app.mvvm.ui.home.inbox.InboxFragment.ARGUMENT_IS_ARCHIVED";
    /**
     * Rows per request. A response with fewer rows than this ends paging, because onScrolled only
     * asks for more when lastPageSize is at least PAGE_LIMIT.
     */
    private static final int PAGE_LIMIT = 20;

    /**
     * Hold the chat model of the last tapped profile or chat from any tab, set by the
     * subscriptions made in onViewCreated.
     */
    public final MutableLiveData<InboxModel.ChatModel> clickedProfileLiveData = new MutableLiveData<>();
    public final MutableLiveData<InboxModel.ChatModel> clickedChatLiveData = new MutableLiveData<>();

    private FragmentInboxBinding binding;
    private InboxViewModel viewModel;
    private String userId;
    private String[] tabs;
    private final List<InboxBinding> pages = new ArrayList<>();
    private final List<MessagesRecyclerViewAdapter> adapters = new ArrayList<>();
    /**
     * Index of the tab shown, kept in step with the pager by onPageSelected and starting at the
     * first tab.
     */
    private int currentTab;
    /**
     * Tab that sent the pending next-page request, so a page that returns after the user switched
     * tabs is still appended to the tab that asked for it.
     */
    private int pageTab;
    /**
     * True from a request until its response. A single flag covers all tabs, so a request in one
     * tab blocks next-page requests in every tab until it returns.
     */
    private boolean isLoading;
    /**
     * Row count of the last successful response, or 0 after an error. For example, 20 rows allows
     * another page, while 7 rows means the end was reached.
     */
    private int lastPageSize;

    public static InboxFragment newInstance(String userId, boolean isArchived) {
        Bundle args = new Bundle();
        args.putString(ARGUMENT_USER_ID, userId);
        args.putBoolean(ARGUMENT_IS_ARCHIVED, isArchived);
        InboxFragment fragment = new InboxFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userId = requireArguments().getString(ARGUMENT_USER_ID);
        // An archived inbox has one tab. Otherwise buying comes before selling, which fixes them
        // at pager positions 0 and 1.
        tabs = requireArguments().getBoolean(ARGUMENT_IS_ARCHIVED)
                ? new String[]{"archived"} : new String[]{"buying", "selling"};
        viewModel = new ViewModelProvider(this).get(InboxViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentInboxBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // onViewCreated runs again when the view is recreated, and without clearing, old pages
        // would pile up and no longer line up with tabs by index.
        pages.clear();
        adapters.clear();
        for (String tab : tabs) {
            // Inflated without attaching, because instantiateItem adds the page to the pager
            // container itself.
            InboxBinding page = InboxBinding.bind(getLayoutInflater().inflate(R.layout.item_inbox, binding.inboxViewPager, false));
            MessagesRecyclerViewAdapter adapter = new MessagesRecyclerViewAdapter(userId, getTypeface());
            page.itemsList.setLayoutManager(new LinearLayoutManager(getContext()));
            page.itemsList.setAdapter(adapter);
            page.itemsList.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    // The next page is asked for once the last row shows, if the last page was full.
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    if (!isLoading && lastPageSize >= PAGE_LIMIT
                            && layoutManager.findLastVisibleItemPosition() >= adapter.getItemCount() - 1) {
                        isLoading = true;
                        pageTab = currentTab;
                        // The offset is the number of rows already held, so after two full pages
                        // the request starts at 40.
                        viewModel.loadInboxPage(userId, adapter.getChatModelList().size(), PAGE_LIMIT, tabs[currentTab]);
                    }
                }
            });
            page.messageText.setText(R.string.view_inbox_label_no_items);
            page.messageText.setVisibility(View.GONE);
            getDisposables().add(adapter.CLICKED_USER_PROFILE_SUBJECT.subscribe(clickedProfileLiveData::setValue));
            getDisposables().add(adapter.CLICKED_CHAT_MODEL_SUBJECT.subscribe(clickedChatLiveData::setValue));
            pages.add(page);
            adapters.add(adapter);
        }
        binding.inboxViewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Pages are matched by their own root view, which is the object instantiateItem
                // returns.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View page = pages.get(position).getRoot();
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return getString("selling".equals(tabs[position]) ? R.string.inbox_tab_selling : R.string.inbox_tab_buying);
            }
        });
        // setupWithViewPager creates one tab per pager page and takes its titles from
        // getPageTitle.
        binding.tabLayout.setupWithViewPager(binding.inboxViewPager);
        // The tab strip is hidden when only the archived tab exists.
        binding.tabLayout.setVisibility(tabs.length > 1 ? View.VISIBLE : View.GONE);
        binding.inboxViewPager.addOnPageChangeListener(new androidx.viewpager.widget.ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                currentTab = position;
                // Switching pages reloads the newly shown tab from its first page.
                loadInbox();
            }
        });
        binding.refreshLayout.setOnRefreshListener(this::loadInbox);
        // Both streams share one handler, and the flag tells it whether to append and which tab
        // index to use.
        viewModel.getInbox().observe(getViewLifecycleOwner(), resource -> onInboxLoaded(resource, false));
        viewModel.getInboxPage().observe(getViewLifecycleOwner(), resource -> onInboxLoaded(resource, true));
        loadInbox();
    }

    @Override
    public void onDestroyView() {
        binding = null;
        super.onDestroyView();
    }

    /**
     * Reloads the first page of the tab shown.
     */
    public void loadInbox() {
        // Refresh, page changes and outside callers all reach this, so it does nothing once the
        // view is gone.
        if (binding == null) return;
        isLoading = true;
        pages.get(currentTab).loadingProgress.setVisibility(View.VISIBLE);
        viewModel.loadInbox(userId, 0, PAGE_LIMIT, tabs[currentTab]);
    }

    private void onInboxLoaded(Resource<InboxModel> resource, boolean isNextPage) {
        // Loading updates are ignored. Only a final success or error clears isLoading and the
        // spinners.
        if (binding == null || resource == null || resource.getStatus() == Status.LOADING) return;
        isLoading = false;
        binding.refreshLayout.setRefreshing(false);
        // A next page goes to the tab that asked for it, and a reload goes to the tab now shown.
        int tab = isNextPage ? pageTab : currentTab;
        InboxBinding page = pages.get(tab);
        MessagesRecyclerViewAdapter adapter = adapters.get(tab);
        page.loadingProgress.setVisibility(View.GONE);
        if (resource.getStatus() == Status.SUCCESS && resource.getData() != null) {
            List<InboxModel.ChatModel> chats = resource.getData().getChatModelList();
            // A null list counts as empty, so lastPageSize becomes 0 and paging stops.
            if (chats == null) chats = new ArrayList<>();
            lastPageSize = chats.size();
            // The buying tab opens each chat as the buyer, the other tabs as the seller.
            boolean isBuyer = "buying".equals(tabs[tab]);
            if (isNextPage) {
                adapter.addAll(chats, isBuyer);
            } else {
                adapter.set(chats, isBuyer);
            }
        } else {
            // After an error no further page is asked for until a later response brings a full
            // page.
            lastPageSize = 0;
        }
        // The message follows the adapter's total rows, so an empty next page keeps it hidden when
        // earlier rows exist.
        page.messageText.setVisibility(adapter.getChatModelList().isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * Shows the chat as read in whichever tab holds it.
     */
    public void setRead(InboxModel.ChatModel chatModel) {
        // Each adapter receives the update, since which tab holds the chat is not tracked here.
        for (MessagesRecyclerViewAdapter adapter : adapters) {
            adapter.update(chatModel);
        }
    }

    /**
     * Drops an archived chat from the lists.
     */
    public void archive(String channelName) {
        for (MessagesRecyclerViewAdapter adapter : adapters) {
            adapter.remove(channelName);
        }
    }
}
