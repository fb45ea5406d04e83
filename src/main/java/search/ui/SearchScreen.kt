/*
 * Draws the search screen from the view model's state. SearchScreen collects stateFlow and passes
 * it, with both view models and the callbacks, to SearchScreenContentLambda inside a Scaffold.
 * SearchContent keeps the typed text, the grid scroll position and a grid loading flag across
 * recompositions. It shows the app bar above a rounded panel whose body depends on the state: a
 * prompt, a results grid or a spinner.
 */
package search.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp

import com.boys.wallpaper.walls.and.paper.R
import com.boys.wallpaper.walls.and.paper.core.utils.MarginVertical
import com.boys.wallpaper.walls.and.paper.core.utils.TableType
import com.boys.wallpaper.walls.and.paper.feature.home.domain.models.HomeNavModel
import com.boys.wallpaper.walls.and.paper.feature.home.domain.models.WallpapersResponse
import app.compose.SearchAppbar
import app.ui.icons.loading
import app.ui.icons.searchIcon
import theme.TextStyles
import shared.SharedViewModel

/**
 * Shown both in IdleState and when a search returns no results; it takes no inputs, so the two
 * cases look the same.
 */
@Composable
fun EmptyData() {
  Column(
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.CenterHorizontally
  ) {
    searchIcon(
      modifier = Modifier.size(70.dp),
      color = Color.Cyan
    )
    MarginVertical(4)
    Text(
      text = "Search",
      style = TextStyles.title(Color.White)
    )
    MarginVertical(4)
    Text(
      text = "Search using keyword",
      style = TextStyles.subtitle(Color.Cyan)
    )
  }
}

@Composable
fun SearchContent(
  state: SearchState,
  saveInShared: (List<WallpapersResponse>) -> Unit,
  onSearch: (query: String) -> Unit,
  onGoBack: () -> Unit,
  onItemClick: (List<WallpapersResponse>, WallpapersResponse, Int) -> Unit,
  innerPadding: PaddingValues
) {
  // The top padding comes from a dimension resource and the bottom from the system bars inset, so
  // the content stays clear of the system bars.
  Column(
    modifier = Modifier
      .fillMaxSize()
      .background(MaterialTheme.colorScheme.primary)
      .padding(
        top = dimensionResource(R.dimen.search_padding_top),
        bottom = WindowInsets.systemBars.asPaddingValues().calculateBottomPadding()
      )
  ) {
    // The query text is held here, not in the view model, so it survives recomposition but not
    // leaving composition; SearchTextChangeHandler gets this holder together with onSearch.
    val textState = remember { mutableStateOf<String>("") }
    val gridState = rememberLazyGridState()
    // Its value goes to the grid as isNextLoading, and the holder itself goes to the
    // BooleanChangeHandler passed as onLoadingChange.
    val isNextLoading = remember { mutableStateOf(false) }

    /** TOP BAR **/
    SearchAppbar(
      textState.value,
      onGoBack,
      remember(onSearch) { SearchTextChangeHandler(textState, onSearch) }
    )



    Box(
      modifier = Modifier
        .fillMaxSize()
        .clip(RoundedCornerShape(topStart = 15.dp, topEnd = 15.dp))
        .background(MaterialTheme.colorScheme.secondary)
    ) {
      Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
      ) {

        // LoadSearchResults sets LoadingState(false) just before ShowData or IdleState, so an
        // empty panel appears only for that moment.
        when (state) {
          is ShowData -> {
            if (state.list.results.isEmpty()) {
              EmptyData()
            } else {
              // This runs during composition, so saveInShared is called again on every
              // recomposition of this branch.
              saveInShared(state.list.results)
              // The click adapter is remembered per onItemClick and state, so each new ShowData
              // binds its own list; it reorders the grid's (index, item) into (list, item, index).
              SearchResultsGrid(
                gridState = gridState,
                items = state.list.results,
                type = TableType.TYPE_THREE,
                isNextLoading = isNextLoading.value,
                false,
                onItemClick = remember(onItemClick, state) { { index, item -> onItemClick(state.list.results, item, index) } },
                remember { {} },
                onLoadingChange = remember { BooleanChangeHandler(isNextLoading) {} }
              )
            }
          }

          IdleState -> {
            EmptyData()

          }

          is LoadingState -> {
            // A LoadingState whose loading is false draws nothing in the panel.
            if (state.loading)
              loading()
          }
        }
      }
    }
  }
}

@Composable
fun SearchScreen(
  sharedViewModel: SharedViewModel,
  viewModel: SearchViewModel,
  onGoBack: () -> Unit,
  onItemClick: (HomeNavModel) -> Unit
) {
  // collectAsState recomposes the screen whenever the view model emits a new state.
  val state = viewModel.stateFlow.collectAsState()

  // The lambda built by SearchScreenContentLambda is invoked with the Scaffold's inner padding.
  return Scaffold(
    bottomBar = {},
    containerColor = MaterialTheme.colorScheme.primary,
    content = { SearchScreenContentLambda(state, sharedViewModel, viewModel, onGoBack, onItemClick)(it) }
  )
}
